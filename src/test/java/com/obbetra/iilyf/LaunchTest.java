package com.obbetra.iilyf;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.huawei.hms.ads.sdk.R;
import com.obbetra.game.GameActivity;
import com.obbetra.protocol.ProtocolActivity;
import com.obbetra.protocol.SharedInfoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static boolean agreed() {
        return SharedInfoService.getInstance(RuntimeEnvironment.getApplication()).getIsAgreeProtocol();
    }

    private static ProtocolActivity answerAgreement(int button) {
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return protocol;
    }

    @Test
    public void firstLaunchAsksForTheAgreementInsteadOfTheSplash() {
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        assertEquals(ProtocolActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertNull(started(splash));
    }

    @Test
    public void agreeStoresTheAgreementAndRunsTheSplash() {
        ProtocolActivity protocol = answerAgreement(AlertDialog.BUTTON_POSITIVE);
        assertTrue(agreed());
        assertEquals(GameSplashActivity.class.getName(), started(protocol));
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void declineLeavesWithoutTheSplash() {
        ProtocolActivity protocol = answerAgreement(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(agreed());
        assertNull(started(protocol));
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void splashLoadsItsAdShowsTheAppAndOpensTheGameWhenDismissed() {
        SharedInfoService.getInstance(RuntimeEnvironment.getApplication()).setIsAgreeProtocol(true);
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        assertEquals("Obbetra Game", ((TextView) splash.findViewById(R.id.appnam)).getText().toString());
        assertNotNull(((BitmapDrawable) splash.findViewById(R.id.logoImg).getBackground()).getBitmap());
        assertEquals(GameActivity.class.getName(), started(splash));
        assertTrue(ShadowLog.getLogsForTag("====").isEmpty());
    }

    @Test
    public void splashThatFailsToLoadOpensTheGame() {
        SharedInfoService.getInstance(RuntimeEnvironment.getApplication()).setIsAgreeProtocol(true);
        ChggManager.HW_SPLASH_POS_ID = "";
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        assertEquals(GameActivity.class.getName(), started(splash));
        assertTrue(ShadowLog.getLogsForTag("====").get(0).msg.contains("onAdFailedToLoad"));
    }
}
