package com.obbetra.iilyf;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.sdk.R;
import com.obbetra.maqingkhqv.epz;
import com.obbetra.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The ad channel as the app starts it (ChggApplication) and a game's activity uses it.
@RunWith(RobolectricTestRunner.class)
public class ChggManagerTest {
    private ChggManager manager;
    private Activity activity;
    private final List<String> calls = new ArrayList<>();
    private final epz callback = new epz() {
        @Override
        public void onGgShow() {
            calls.add("onGgShow");
        }

        @Override
        public void onClick() {
            calls.add("onClick");
        }

        @Override
        public void onClose(boolean rewarded) {
            calls.add("onClose(" + rewarded + ")");
        }

        @Override
        public void onFailed(String msg) {
            calls.add("onFailed");
        }

        @Override
        public void onCompleteAward() {
            calls.add("onCompleteAward");
        }
    };

    @Before
    public void setUp() {
        manager = ChggManager.getInstance();
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        // the next test's app starts a fresh channel
        ChggManager.instance = null;
        ChggTakeValueDeal.instance = null;
        NativeAd.creativeType = 3;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void appInitReadsTheSettingsAndActivityInitPreloadsOneInterstitialPerId() {
        assertArrayEquals(new String[]{"insert_slot_1", "insert_slot_2"}, manager.HW_InsertADID);
        assertEquals("splash_slot", ChggManager.HW_SPLASH_POS_ID);
        assertEquals(30, manager.jgtime);
        assertEquals(80, manager.InsertCloseScale);
        manager.activityInit(activity);
        assertEquals(0, manager.getLanguageType());
        idle();
        assertEquals(2, manager.interstitialAd.length);
        assertTrue(manager.interstitialAd[0].isLoaded() && manager.interstitialAd[1].isLoaded());
    }

    @Test
    public void interstitialShowsThePreloadedAdAndPreloadsAgainWhenItCloses() {
        manager.InsertType = 1;
        manager.activityInit(activity);
        idle();
        InterstitialAd shown = manager.interstitialAd[0];
        manager.xmyt(callback);
        assertEquals(List.of("onGgShow"), calls);
        idle();
        assertEquals(List.of("onGgShow", "onClose(false)"), calls);
        assertNotSame(shown, manager.interstitialAd[0]);
        assertTrue(manager.interstitialAd[0].isLoaded());
    }

    @Test
    public void interstitialOfEitherTypeThatFailsToLoadReportsOnFailed() {
        manager.HW_InsertADID = new String[]{""};
        manager.jgtime = 0;
        manager.activityInit(activity);
        idle();
        for (int type : new int[]{1, 0}) {
            manager.InsertType = type;
            manager.xmyt(callback);
            idle();
            assertEquals("InsertType " + type, List.of("onFailed"), calls);
            calls.clear();
        }
    }

    @Test
    public void rewardedVideoRewardsOrReportsItsFailure() {
        manager.activityInit(activity);
        manager.jsigjhfz(callback);
        idle();
        assertEquals(List.of("onGgShow", "onCompleteAward", "onClose(true)"), calls);
        calls.clear();
        manager.HW_VIDEO_POS_ID = "";
        manager.jsigjhfz(callback);
        idle();
        assertEquals(List.of("onFailed"), calls);
    }

    @Test
    public void messageResetsTheVideoSlot() {
        manager.getMessage("hw,cmd:reset_video_ID,parm:video_slot_2", null);
        assertEquals("video_slot_2", manager.HW_VIDEO_POS_ID);
    }

    @Test
    public void storedRealNumTurnsDebugLogIntoToastsAndSetsTheAdType() {
        manager.activityInit(activity);
        manager.debugLog("printed");
        assertNull(ShadowToast.getLatestToast());
        SPUtil.setValue(activity, "realNum", "12GD1GG2");
        Robolectric.buildActivity(GameSplashActivity.class).setup();
        ChggTakeValueDeal values = ChggTakeValueDeal.getInstance();
        assertEquals(2, values.getGGType());
        manager.debugLog("shown");
        assertEquals("shown", ShadowToast.getTextOfLatestToast());
        assertEquals(2, values.getUmNumeLen("12GD1GG2"));
        assertEquals(3, values.getUmNumeLen("123"));
    }

    @Test
    public void bannerGoesToTheTopOrBottomAtMostOncePerHengfjg() {
        manager.activityInit(activity);
        manager.vav(callback);
        FrameLayout top = manager.nativeAdContainerhf;
        assertTrue(top.getChildAt(0) instanceof BannerView);
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) top.getLayoutParams()).gravity);
        manager.vav(callback);
        assertSame(top, manager.nativeAdContainerhf);
        manager.bannstatime = 0;
        manager.BannerAD_Y = 1;
        manager.vav(callback);
        assertNull(top.getParent());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) manager.nativeAdContainerhf.getLayoutParams()).gravity);
    }

    @Test
    public void nativeBannerShowsAndItsCloseViewRemovesIt() {
        NativeAd.creativeType = 7;
        manager.activityInit(activity);
        manager.vav1(callback);
        idle();
        FrameLayout banner = manager.nativeAdContainerhf;
        assertEquals(List.of("onGgShow"), calls);
        banner.findViewById(R.id.jiade1).performClick();
        assertEquals(List.of("onGgShow", "onClose(false)"), calls);
        assertNull(banner.getParent());
        // a creative type without a template shows nothing
        NativeAd.creativeType = 1;
        manager.bannstatime = 0;
        manager.vav1(callback);
        idle();
        assertEquals(0, manager.nativeAdContainerhf.getChildCount());
    }

    @Test
    public void nativeInterstitialShowsAndItsScaledCloseViewClosesIt() {
        manager.activityInit(activity);
        manager.xmyt(callback);
        idle();
        assertEquals(List.of("onGgShow"), calls);
        View close = manager.adFrameLayout.findViewById(R.id.jiade);
        assertEquals(0.8f, close.getScaleX(), 0.001f);
        close.performClick();
        assertEquals(List.of("onGgShow", "onClose(false)"), calls);
        assertEquals(View.GONE, manager.frameLayout.getVisibility());
    }

    @Test
    public void nativeInterstitialTakesTheIdsInTurnAtMostOncePerCpingzt() {
        manager.activityInit(activity);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            manager.xmyt(callback);
            manager.xmyt(callback);
            idle();
            shown.add(((TextView) manager.adFrameLayout.findViewById(R.id.ad_title)).getText().toString());
            manager.stattime = 0;
        }
        assertEquals(List.of("insert_slot_1", "insert_slot_2", "insert_slot_1"), shown);
        assertEquals(3, Collections.frequency(calls, "onGgShow"));
    }

    @Test
    public void eachCreativeTypeGetsItsTemplate() {
        manager.activityInit(activity);
        manager.jgtime = 0;
        String medium = "ad_title ad_media ad_source ad_call_to_action";
        String download = "ad_title ad_source ad_call_to_action";
        String small = "ad_title ad_media jiade1";
        String three = "ad_title ad_images";
        int[] types = {2, 102, 3, 6, 103, 106, 7, 107, 8, 108, 1};
        String[] templates = {"ad_media", "ad_media", medium, medium, download, download, small, small, three, three, ""};
        for (int i = 0; i < types.length; i++) {
            NativeAd.creativeType = types[i];
            manager.xmyt(callback);
            idle();
            StringBuilder held = new StringBuilder();
            for (int id : new int[]{R.id.ad_title, R.id.ad_media, R.id.ad_source, R.id.ad_call_to_action, R.id.ad_images, R.id.jiade1}) {
                if (manager.adFrameLayout.findViewById(id) != null) {
                    held.append(' ').append(activity.getResources().getResourceEntryName(id));
                }
            }
            assertEquals("creative type " + types[i], templates[i], held.toString().trim());
        }
    }

    @Test
    public void nativeIconIsPlacedAndSizedAndClosesOrHides() {
        manager.activityInit(activity);
        // hidden before its first ad has loaded
        manager.nativeCpingObg(50, 20, 10, callback);
        manager.hideNativeCpingObg();
        assertEquals(View.GONE, manager.nativeAdContainer1.getVisibility());
        manager.nativeCpingObg(50, 20, 10, callback);
        idle();
        FrameLayout icon = manager.nativeAdContainer1;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) icon.getLayoutParams();
        // the 320 x 470 screen: x%, y% of it, size% of its longer side
        assertArrayEquals(new int[]{160, 94, 47, 28}, new int[]{lp.leftMargin, lp.topMargin, lp.width, lp.height});
        assertTrue(icon.getChildAt(0) instanceof NativeView);
        icon.findViewById(R.id.unlike_iv_icon).performClick();
        assertEquals(List.of("onClose(false)"), calls);
        manager.nativeCpingObg(50, 20, 10, callback);
        idle();
        manager.hideNativeCpingObg();
        assertEquals(0, manager.nativeAdContainer1.getChildCount());
        assertEquals(View.GONE, manager.nativeAdContainer1.getVisibility());
    }

    @Test
    public void iconRefreshKeepsTheInterstitialsCallback() throws InterruptedException {
        manager.activityInit(activity);
        manager.xmyt(callback);
        manager.icon_flush = 1;
        manager.startIconRefresh();
        while (manager.iconTickCount == 0) {
            Thread.sleep(10);
        }
        // icon_flush 0 ends the refresh thread: it divides by it
        manager.icon_flush = 0;
        idle();
        assertSame(callback, manager.insertCallback);
        assertEquals(List.of("onGgShow"), calls);
    }
}
