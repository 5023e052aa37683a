/*
 * Wraps the Huawei Mobile Services ads SDK behind the MchGGinterface contract. It shows a banner
 * (native-rendered or SDK BannerView), an interstitial (a native ad in an inflated overlay, or
 * rotating preloaded full-screen ads), a small floating native "icon" ad, and rewarded video.
 * appInit must run first: it reads ad IDs from string resources and timing and size settings from
 * manifest metadata. activityInit then stores the Activity as context, sizes and preloads the
 * interstitial slots, and may start the icon refresh thread. The show methods post their view work
 * to the UI thread, add overlays with addContentView, rate-limit through shared timestamps, and
 * report results through epz callbacks kept in fields.
 */
package com.obbetra.iilyf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.ads.sdk.R;
import com.obbetra.maqingkhqv.MchGGinterface;
import com.obbetra.maqingkhqv.ReturnCallback;
import com.obbetra.maqingkhqv.epz;

public class ChggManager implements MchGGinterface {
    public static String APPID = "";
    public static String APP_KEY = "";
    public static String APP_TOKEN = "";
    /**
     * Filled from the HW_SPLASH_POS_ID string resource in appInit.
     */
    public static String HW_SPLASH_POS_ID = "";

    static boolean initOnce = false;
    public String HW_BannerID = "";
    /**
     * Built in appInit by splitting one resource string on ';'. Its length sets the interstitialAd
     * array size, and showInsert rotates through it.
     */
    public String[] HW_InsertADID;
    public String HW_VIDEO_POS_ID = "";

    /**
     * Banner placement flag: 0 anchors the banner container to the top, and any other value
     * anchors it to the bottom.
     */
    public int BannerAD_Y = 0;

    String TG = "OPPOADManager";
    Context context;
    /**
     * Set back to true whenever a native interstitial or icon ad fails to load.
     */
    public boolean NVK = true;
    String TAG = "OPPOADManager";
    /**
     * Time in milliseconds of the last interstitial request that passed the jgtime interval check
     * in showInsert.
     */
    long stattime;
    public static boolean hasInitOver;
    RewardAd rewardedAd;
    boolean videoFinished;
    /**
     * Time in milliseconds of the last banner request that passed the hengfjg check. vav and vav1
     * both read and write it, so either one throttles the other.
     */
    long bannstatime;
    Context appcon;
    epz bannerCallback;
    public FrameLayout frameLayout;
    epz insertCallback;
    /**
     * icon_x and icon_y are screen percentages for the icon ad's top-left corner, and icon_flush
     * is the refresh period in seconds. InsertType 1 routes interstitials to the preloaded
     * full-screen ads.
     */
    public int icon_x, icon_y, icon_flush, InsertType;
    int screenWidth;
    int screenHeight;
    int screenOrientation;
    /**
     * Minimum number of seconds between banner requests, read from the "hengfjg" metadata key. The
     * default of 0 disables the check.
     */
    long hengfjg = 0;
    /**
     * Tick counter and last tick time, used only by the icon refresh thread.
     */
    int iconTickCount;
    long iconTickTime;
    /**
     * Minimum number of seconds between interstitial requests, read from the "cpingzt" metadata
     * key.
     */
    int jgtime = 0;
    FrameLayout nativeAdContainerhf;
    NativeAdLoader nativeAdLoader;
    NativeAdLoader bannernative;

    private NativeAd globalNativeAd;
    private NativeAd globalNativeAd1;
    private NativeAd bannerglobalNativeAd;

    /**
     * Static, so one banner view is shared by all instances. initBanner destroys the old view
     * before creating the next one.
     */
    private static BannerView bannerView;

    FrameLayout nativeAdContainer1;
    public FrameLayout adFrameLayout;
    public boolean bannerK = true;
    FrameLayout hfl;
    boolean issec = false;

    /**
     * Round-robin position into HW_InsertADID for native interstitials. It wraps to 0 after the
     * last ID.
     */
    int insertIdIndex = 0;

    InterstitialAd[] interstitialAd;
    /**
     * Retry delay in seconds for failed interstitial preloads. It grows by one on every failure in
     * any slot and is never reset.
     */
    int wait = 5;

    private RewardAd rewardAd;
    /**
     * Close-button scale as a percentage; 0 leaves the button at layout size. bannerScale is a
     * percentage of half the screen width, applied to banners in landscape.
     */
    int InsertCloseScale;
    int bannerScale;
    FrameLayout fl;
    RelativeLayout view;

    /**
     * getIdentifier returns 0 when no resource has that name and type. The getString calls in
     * appInit then throw, because those calls are outside the try block. appcon must be set before
     * this runs.
     */
    public int getResId(String name, String type) {
        return appcon.getResources().getIdentifier(name, type, appcon.getPackageName());
    }

    /**
     * Lazy and unsynchronized. The constructor also overwrites instance, so whichever object was
     * constructed last is the one returned.
     */
    public static ChggManager getInstance() {
        if (instance == null) {
            instance = new ChggManager();
        }
        return instance;
    }

    public static ChggManager instance;

    public ChggManager() {
        instance = this;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Frees every NativeAd reference this class keeps, plus the shared BannerView. The overlay
        // containers themselves are left to the Activity.
        if (globalNativeAd != null) {
            globalNativeAd.destroy();
        }
        if (bannerglobalNativeAd != null) {
            bannerglobalNativeAd.destroy();
        }
        if (globalNativeAd1 != null) {
            globalNativeAd1.destroy();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onNewIntentInvoked(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void getMessage(String content, ReturnCallback callBack) {
        // content is expected as comma-separated key:value pairs. The value of the second pair is
        // the command and the value of the third is its parameter. For example,
        // "a:x,cmd:reset_video_ID,p:123" sets the rewarded-video ID to "123" for the next jsigjhfz
        // call. Input with fewer than three pairs, or a pair without a colon, throws
        // ArrayIndexOutOfBoundsException.
        String[] str = content.split(",");
        String cmd = str[1].split(":")[1];
        String parm = str[2].split(":")[1];
        if (cmd.equals("reset_video_ID")) {
            HW_VIDEO_POS_ID = parm;
        } }

    @Override
    public void appInit(Application app) {
        appcon = app;
        System.out.println("===初始化===");
        // The SDK is initialized before any ad object is created in activityInit.
        HwAds.init(app);


        // These resource reads sit outside the try block, so a missing resource aborts appInit.
        HW_BannerID = app.getResources().getString(getResId("HW_BannerID", "string"));
        HW_InsertADID = app.getResources().getString(getResId("HW_InsertADID", "string")).split(";");
        HW_VIDEO_POS_ID = app.getResources().getString(getResId("HW_VIDEO_POS_ID", "string"));
        HW_SPLASH_POS_ID = app.getResources().getString(getResId("HW_SPLASH_POS_ID", "string"));
        // Integer.valueOf throws NumberFormatException if the BannerAD_Y resource is not a plain
        // integer.
        BannerAD_Y = Integer.valueOf(app.getResources().getString(getResId("BannerAD_Y", "string")));
        try {
            ApplicationInfo ai = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);

            // Bundle.getInt returns 0 for absent keys, so each missing setting falls back to "no
            // interval", "no scaling" or "no icon refresh". If metaData itself is null, the
            // exception is caught and every field stays 0.
            jgtime = ai.metaData.getInt("cpingzt");
            hengfjg = ai.metaData.getInt("hengfjg");
            InsertCloseScale = ai.metaData.getInt("InsertCloseScale");
            bannerScale = ai.metaData.getInt("bannerScale");
            icon_x = ai.metaData.getInt("icon_x");
            icon_y = ai.metaData.getInt("icon_y");
            icon_flush = ai.metaData.getInt("icon_flush");
            InsertType = ai.metaData.getInt("InsertType");
            System.out.println("===cpingzt======" + jgtime);
            System.out.println("===hengfjg======" + hengfjg);
            System.out.println("===InsertCloseScale======" + InsertCloseScale);
            System.out.println("===bannerScale======" + bannerScale);
            System.out.println(icon_x + "===iconxy======" + icon_y);
            System.out.println("===icon_flush======" + icon_flush);

        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("APPID,APP_KEY,APP_TOKEN：" + APPID + "," + APP_KEY + "," + APP_TOKEN);
    }

    @Override
    public void activityInit(Activity activity) {
        context = activity;
        System.out.println("=====init===");


        // One slot per configured interstitial ID. Every slot starts loading at once, so insert()
        // can show whichever finishes first. context is assigned above, before preloadInsert needs
        // it.
        interstitialAd = new InterstitialAd[HW_InsertADID.length];

        for (int i = 0; i < interstitialAd.length; i++) {
            preloadInsert(i);

        }
        // These sizes come from the default display, while getScreenWidth and getScreenHeight use
        // getRealSize. Later callers overwrite these fields with whichever method they use.
        screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

        // 0 for a tall screen, 1 for a wide screen
        if (screenHeight > screenWidth) {
            screenOrientation = 0;
        } else {
            screenOrientation = 1;
        }
        // Guarding on a positive value also keeps the refresh thread's modulo by icon_flush from
        // dividing by zero.
        if (icon_flush > 0) {
            startIconRefresh();
        }
    }

    /**
     * Starts a background thread that polls the clock without sleeping and never exits. Each time
     * a second has passed, it advances iconTickCount and shows the icon ad on every icon_flush-th
     * tick. For example, with icon_flush = 30 the ad appears on ticks 0, 30, 60 and so on, which
     * is once every 30 seconds. xmyt1 is called from this thread; it posts its view work to the UI
     * thread, but it measures the screen on the calling thread.
     */
    void startIconRefresh() {


        new Thread(new Runnable() {
            @Override
            public void run() {

                while (true) {
                    if ((System.currentTimeMillis() - iconTickTime) >= 1000) {
                        iconTickTime = System.currentTimeMillis();

                        if (iconTickCount % icon_flush == 0) {
                            xmyt1(icon_x, icon_y, 15, insertCallback);
                        }
                        iconTickCount++;
                    }
                }
            }
        }).start();
    }

    /**
     * Uses getRealSize, which counts system bars. context must be an Activity or the cast throws.
     */
    public int getScreenWidth(Context context) {
        Point outSize = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealSize(outSize);
        return outSize.x;
    }

    public int getScreenHeight(Context context) {
        Point outSize = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealSize(outSize);
        return outSize.y;
    }

    //横幅
    public void vav1(epz callback) {
        bannerCallback = callback;

        long bjgtime = System.currentTimeMillis() - bannstatime;
        if (bjgtime < hengfjg * 1000) {
            System.out.println("banner flush time not count:" + bjgtime);
            return;
        }
        bannstatime = System.currentTimeMillis();
        screenWidth = getScreenWidth(context);
        System.out.println("screenWidth:" + screenWidth);
        screenHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Detaches any earlier banner container so only one banner overlay is attached.
                if (nativeAdContainerhf != null && nativeAdContainerhf.getParent() != null) {
                    ((ViewGroup) nativeAdContainerhf.getParent()).removeView(nativeAdContainerhf);
                }

                hfl = new FrameLayout(context);
                FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Half the screen width scaled by bannerScale. It applies only when the screen is
                // wider than tall; otherwise the width wraps the content. Example: width 2400 and
                // bannerScale 80 give 2400/2*80/100 = 960, and a left margin of (2400-960)/2 = 720
                // centres it. With bannerScale at 0, the width becomes 0.
                int w = screenWidth / 2 * bannerScale / 100;
                System.out.println("w:" + w);
                if (screenWidth > screenHeight) {
                    vlp = new FrameLayout.LayoutParams(w, FrameLayout.LayoutParams.WRAP_CONTENT);
                    vlp.leftMargin = (screenWidth - w) / 2;

                }
                vlp.gravity = Gravity.TOP;

                // The Gravity.TOP assignment above is always overridden here.
                if (BannerAD_Y == 0) {
                    vlp.gravity = Gravity.TOP;
                } else {
                    vlp.gravity = Gravity.BOTTOM;
                }
                System.out.println("BannerAD_Y：" + BannerAD_Y);
                System.out.println("vlp.topMargin：" + vlp.topMargin);


                ((Activity) context).addContentView(hfl, vlp);

                // Later listener callbacks and the next banner call work on this new container
                // through the field.
                nativeAdContainerhf = hfl;
                /**
                 * 广告请求的额外配置
                 */
                NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
                        .setRequestCustomDislikeThisAd(true)
                        .setChoicesPosition(0)  // 设置广告角标的展示位置
                        .build();
                NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, HW_BannerID);
                // The options set on the builder here carry into the loader built from the same
                // builder below.
                builder.setNativeAdOptions(adConfiguration).build();
                bannernative = builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Call this method when the ad is successfully loaded.
                        if (!bannernative.isLoading()) {
                            debugLog("====onGgShow=====:");

                            if (bannerCallback != null)
                                bannerCallback.onGgShow();
                            // Kept so onDestroy can destroy it.
                            bannerglobalNativeAd = nativeAd;
                            View nativeView = createNativeView(nativeAd, nativeAdContainerhf);
                            // createNativeView returns null for creative types it does not map. By
                            // then onGgShow has already been sent, and the container stays empty.
                            if (nativeView == null)
                                return;


                            // The close image is optional. Layouts without it get no close
                            // handler.
                            ImageView unlike = nativeView.findViewById(R.id.jiade1);


                            if (unlike != null) {
                                unlike.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closing empties and detaches the container, then reports
                                        // onClose(false).
                                        nativeAdContainerhf.removeAllViews();
                                        ((ViewGroup) nativeAdContainerhf.getParent()).removeView(nativeAdContainerhf);

                                        if (bannerCallback != null)
                                            bannerCallback.onClose(false);
                                    }
                                });
                            }

                            nativeAdContainerhf.removeAllViews();
                            nativeAdContainerhf.addView(nativeView);

                        }
                    }
                }).setAdListener(new AdListener() {
                    @Override
                    public void onAdFailed(int errorCode) {
                        // Load failures are only logged; bannerCallback receives nothing.
                        debugLog("errorCode:" + errorCode);
                    }
                }).build();
                bannernative.loadAd(new AdParam.Builder().build());
            }
        });
    }

    @Override
    public void vav(final epz callback) {

        long bjgtime = System.currentTimeMillis() - bannstatime;
        if (bjgtime < hengfjg * 1000) {
            System.out.println("banner flush time not count:" + bjgtime);
            return;
        }
        bannstatime = System.currentTimeMillis();


        bannerCallback = callback;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println(HW_BannerID);
                initBanner();
            }
        });

    }

    /**
     * Must run on the UI thread, as vav arranges. It reuses the screenWidth and screenHeight last
     * measured by activityInit or vav1, and its container width and gravity follow the same rules
     * as vav1.
     */
    public void initBanner() {

        if (nativeAdContainerhf != null && nativeAdContainerhf.getParent() != null) {
            ((ViewGroup) nativeAdContainerhf.getParent()).removeView(nativeAdContainerhf);
        }
        nativeAdContainerhf = new FrameLayout(context);
        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        int w = screenWidth / 2 * bannerScale / 100;
        System.out.println("w:" + w);
        if (screenWidth > screenHeight) {
            vlp = new FrameLayout.LayoutParams(w, FrameLayout.LayoutParams.WRAP_CONTENT);
            vlp.leftMargin = (screenWidth - w) / 2;

        }
        vlp.gravity = Gravity.TOP;
        if (BannerAD_Y == 0) {
            vlp.gravity = Gravity.TOP;
        } else {
            vlp.gravity = Gravity.BOTTOM;
        }

        ((Activity) context).addContentView(nativeAdContainerhf, vlp);


        // A fixed 1080x170 ad size and a 60-second refresh period are passed to the SDK.
        int bannerWidth = 1080;
        int bannerHeight = 170;
        int refreshTime = 60;
        // The shared banner is removed and destroyed before a new one is created, so only one
        // BannerView is live.
        if (bannerView != null) {
            nativeAdContainerhf.removeView(bannerView);
            bannerView.destroy();
        }


        bannerView = new BannerView(context);
        bannerView.setAdId(HW_BannerID);
        BannerAdSize adSize = new BannerAdSize(bannerWidth, bannerHeight);
        bannerView.setBannerAdSize(adSize);
        bannerView.setBannerRefresh(refreshTime);
        bannerView.setBackgroundColor(Color.TRANSPARENT);
        nativeAdContainerhf.addView(bannerView);
        // No listener here calls bannerCallback, so vav reports nothing back to its caller.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                Log.e("zzz", "onAdLoaded");
            }

            @Override
            public void onAdFailed(int p0) {
                Log.e(TAG, "当广告加载失败时调用。: " + p0);
            }

            @Override
            public void onAdOpened() {
                Log.e("zzz", "onAdOpened");
            }

            @Override
            public void onAdClicked() {
                Log.e("zzz", "onAdClicked");
            }

            @Override
            public void onAdLeave() {
                Log.e("zzz", "onAdLeave");
            }

            @Override
            public void onAdClosed() {
                // Closing detaches the container and sets bannerK back to true.
                Log.e("zzz", "onAdClosed");
                ((ViewGroup) nativeAdContainerhf.getParent()).removeView(nativeAdContainerhf);
                bannerK = true;

            }
        });

        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);

    }

    /**
     * Binds a NativeView's title, media, source and call-to-action roles to views by id and fills
     * them from the ad. The source and button become INVISIBLE when the ad has no value for them,
     * so they keep their layout space. setNativeAd comes last, after every role view is
     * registered.
     */
    private void initNativeView(NativeAd nativeAd, NativeView nativeView) {


        nativeView.setTitleView(nativeView.findViewById(R.id.ad_title));
        nativeView.setMediaView(nativeView.findViewById(R.id.ad_media));
        nativeView.setAdSourceView(nativeView.findViewById(R.id.ad_source));
        nativeView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));


        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        if (nativeAd.getCallToAction() != null) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);

        nativeAd.getVideoOperator();

        nativeView.setNativeAd(nativeAd);
    }

    /**
     * Icon variant of the binding above. It has no call-to-action role, and it uses the ids from
     * the icon layout.
     */
    private void initNativeView_icon(NativeAd nativeAd, NativeView nativeView) {
        nativeView.setTitleView(nativeView.findViewById(R.id.ad_title_tv_icon));
        nativeView.setMediaView(nativeView.findViewById(R.id.ad_img_iv_icon));
        nativeView.setAdSourceView(nativeView.findViewById(R.id.ad_label_tv_icon));


        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        nativeAd.getVideoOperator();

        nativeView.setNativeAd(nativeAd);

    }

    /**
     * Reads the language_hw string resource. If the resource is missing, the exception is caught
     * and the result is 0. A non-numeric value throws NumberFormatException, because parsing
     * happens outside the try block.
     */
    public int getLanguageType() {
        String language = "0";
        try {
            language = context.getResources().getString(getResId("language_hw", "string"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("=====" + language);
        return Integer.valueOf(language);
    }

    @Override
    public void xmyt(final epz callback) {

        // Later listener callbacks report through this field, so a newer request redirects events
        // from an older ad to the newer callback.
        insertCallback = callback;

        issec = false;
        showInsert(callback);
    }

    /**
     * Applies the jgtime interval, then picks the interstitial style. For example, with jgtime =
     * 20 a call 15000 ms after the last accepted one is dropped silently. stattime is updated
     * before the ad loads, so a failed load still starts a new interval.
     */
    private void showInsert(final epz callback) {


        if (System.currentTimeMillis() - stattime < (jgtime * 1000)) {
            System.out.println("插屏时间间隔未到");
            System.out.println(System.currentTimeMillis() - stattime);
            return;

        }
        stattime = System.currentTimeMillis();
        // InsertType 1 shows a preloaded full-screen ad instead of building a native overlay.
        if (InsertType == 1) {
            insert();
        return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rotates through the IDs: with three IDs, successive calls use 0, 1, 2, 0, and so
                // on.
                String id = HW_InsertADID[insertIdIndex];
                insertIdIndex++;
                if (insertIdIndex >= HW_InsertADID.length) {
                    insertIdIndex = 0;
                }

                System.out.println("zx---2");
                Log.i(TG, "++++++++++++++++loadInsertAd++id+" + id);
                // The earlier overlay is detached before a fresh layout is inflated.
                if (frameLayout != null && frameLayout.getParent() != null) {
                    ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
                }
                frameLayout = (FrameLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.activity_native_interstitial, null);
                FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                // The initial value is always replaced. In portrait the overlay takes the full
                // screen width; in landscape its width equals the screen height.
                int swh = screenWidth * 1 / 2;
                FrameLayout.LayoutParams lp;
                if (screenHeight > screenWidth) {
                    swh = screenWidth * 4 / 4;
                    lp = new FrameLayout.LayoutParams(swh, FrameLayout.LayoutParams.WRAP_CONTENT);
                } else {
                    swh = screenHeight * 4 / 4;
                    lp = new FrameLayout.LayoutParams(swh, FrameLayout.LayoutParams.WRAP_CONTENT);
                }
                lp.gravity = Gravity.CENTER;
                NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, id);
                builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                Log.e(TAG, "获取完成调用");

                                showNativeAd(nativeAd);
                                // Registered after showNativeAd, so it is the last dislike
                                // listener set on this ad.
                                nativeAd.setDislikeAdListener(new DislikeAdListener() {
                                    @Override
                                    public void onAdDisliked() {
                                        adFrameLayout.removeAllViews();
                                        nativeAd.destroy();
                                        frameLayout.setVisibility(View.GONE);
                                        Log.e(TAG, "获取失败调用 ");
                                    }
                                });

                                if (insertCallback != null)
                                    insertCallback.onGgShow();

                            }
                        })
                        .setAdListener(new AdListener() {
                            @Override
                            public void onAdFailed(int errorCode) {
                                // On failure the overlay stays attached but holds no ad, and the
                                // caller gets onFailed("").
                                NVK = true;
                                Log.e(TAG, "onAdFailed: " + errorCode);
                                if (insertCallback != null) {
                                    insertCallback.onFailed("");
                                }

                            }

                    @Override
                    public void onAdClicked() {
                        // Call this method when an ad is clicked.
                        System.out.println("===on click=1=");
                        if (insertCallback != null) {
                            insertCallback.onClick();
                        }

                        // A click also tears the overlay down. It destroys globalNativeAd, which
                        // showNativeAd set to this ad.
                        adFrameLayout.removeAllViews();
                        globalNativeAd.destroy();
                        frameLayout.setVisibility(View.GONE);

                    }
                });
                // The overlay is attached right after the load starts, before any ad arrives.
                // showNativeAd later fills its frame_layout_ad child.
                NativeAdLoader nativeAdLoader = builder.build();
                AdParam adParam = new AdParam.Builder().build();
                nativeAdLoader.loadAd(adParam);
                ((Activity) context).addContentView(frameLayout, lp);
            }
        });
    }

    /**
     * Floating native icon ad, positioned by screen percentages. Its width is size percent of the
     * longer screen side, and its height is 18/30 of that width. Example: a 2400x1080 screen with
     * size 15 gives 2400*12*15/100/12 = 360 wide and 216 high, and x = 10, y = 20 give margins of
     * 240 and 216. It measures the screen on the calling thread, so context must be an Activity.
     */
    public void xmyt1(int x, int y, int size, final epz callback) {
        System.out.println("==xmyt1==");
        screenHeight = getScreenHeight(context);
        screenWidth = getScreenWidth(context);
        insertCallback = callback;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nativeAdContainer1 != null && nativeAdContainer1.getParent() != null) {
                    ((ViewGroup) nativeAdContainer1.getParent()).removeView(nativeAdContainer1);
                }
                nativeAdContainer1 = new FrameLayout(context);


                int swh = screenWidth * 12 * size / 100 / 12;
                if (screenHeight > screenWidth) {
                    swh = screenHeight * 12 * size / 100 / 12;
                }


                FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(swh, swh * 18 / 30);

                vlp.leftMargin = screenWidth * x / 100;
                vlp.topMargin = screenHeight * y / 100;
                System.out.println("swh" + swh + "," + vlp.leftMargin + "," + vlp.topMargin);
                // Always uses the first interstitial ID; the rotation in showInsert does not apply
                // here.
                NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, HW_InsertADID[0]);
                builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                Log.e(TAG, "获取完成调用");
                                showNativeAd1(nativeAd);
                                nativeAd.setDislikeAdListener(new DislikeAdListener() {
                                    @Override
                                    public void onAdDisliked() {
                                        // Disliking the ad destroys it and detaches the icon
                                        // container.
                                        nativeAd.destroy();
                                        nativeAdContainer1.setVisibility(View.GONE);
                                        ((ViewGroup) nativeAdContainer1.getParent()).removeView(nativeAdContainer1);
                                        Log.e(TAG, "获取失败调用 ");
                                    }
                                });
                            }
                        })
                        .setAdListener(new AdListener() {
                            @Override
                            public void onAdFailed(int errorCode) {
                                // No retry is made here; the icon thread's next tick issues a new
                                // request.
                                NVK = true;
                                Log.e(TAG, "onAdFailed: " + errorCode);
                                if (insertCallback != null) {
                                    insertCallback.onFailed("onAdFailed");
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                System.out.println("onAdClicked");
                                if (insertCallback != null) {
                                    insertCallback.onClick();
                                }
                            }
                        }
                );
                NativeAdLoader nativeAdLoader = builder.build();
                AdParam adParam = new AdParam.Builder().build();
                nativeAdLoader.loadAd(adParam);
                ((Activity) context).addContentView(nativeAdContainer1, vlp);
            }
        });
    }

    // 创建一个动态化原生广告视图。
    private View createNativeView(NativeAd nativeAd, ViewGroup parentView) {
        // Maps the SDK creative type to a NativeViewFactory layout, with each pair of codes
        // sharing one layout. Unlisted types return null, and callers then show nothing.
        int createType = nativeAd.getCreativeType();
        Log.i(TAG, "Native ad createType is " + createType);
        System.out.println("Native ad createType is " + createType);
        //check ad type, create
        switch (createType) {
            case 2:
            case 102:
                return NativeViewFactory.createImageOnlyAdView(nativeAd, parentView);
            case 3:
            case 6:
                return NativeViewFactory.createMediumAdView(nativeAd, parentView);
            case 103:
            case 106:
                return NativeViewFactory.createAppDownloadButtonAdView(nativeAd, parentView);
            case 7:
            case 107:
                return NativeViewFactory.createSmallImageAdView(nativeAd, parentView);
            case 8:
            case 108:
                return NativeViewFactory.createThreeImagesAdView(nativeAd, parentView);
            default:
                return null;
        }
    }

    // 显示一则原生广告。
    private void showNativeAd(final NativeAd nativeAd) {
        // Only one native interstitial ad is kept. The previous ad is destroyed before it is
        // replaced. frameLayout must already be inflated by showInsert, because frame_layout_ad is
        // looked up inside it.
        if (globalNativeAd != null) {
            globalNativeAd.destroy();
        }
        globalNativeAd = nativeAd;
        adFrameLayout = frameLayout.findViewById(R.id.frame_layout_ad);
        final View nativeView = createNativeView(nativeAd, adFrameLayout);
        if (nativeView != null) {
            globalNativeAd.setDislikeAdListener(new DislikeAdListener() {
                @Override
                public void onAdDisliked() {
                    adFrameLayout.removeView(nativeView);
                }
            });

            // Replaces whatever the ad frame held before.
            adFrameLayout.removeAllViews();
            adFrameLayout.addView(nativeView);
            // Both close images, jiade and jiade1, are optional, and both get the same
            // close-and-report handler.
            ImageView unlike = nativeView.findViewById(R.id.jiade);


            if (unlike != null) {
                unlike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adFrameLayout.removeAllViews();
                        globalNativeAd.destroy();
                        frameLayout.setVisibility(View.GONE);
                        if (insertCallback != null) {
                            insertCallback.onClose(false);
                        }
                        System.out.println("InsertCloseScale:close");
                    }
                });


                // Scales the close image from the percentage. For example, 150 gives 1.5x, and 0
                // skips scaling so the layout size stays.
                if (InsertCloseScale != 0) {
                    System.out.println("InsertCloseScale:" + InsertCloseScale / 100.0f);
                    unlike.setScaleX(InsertCloseScale / 100.0f);
                    unlike.setScaleY(InsertCloseScale / 100.0f);
                }


            }
            ImageView unlike1 = nativeView.findViewById(R.id.jiade1);

            if (unlike1 != null) {
                unlike1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adFrameLayout.removeAllViews();
                        globalNativeAd.destroy();
                        frameLayout.setVisibility(View.GONE);
                        if (insertCallback != null) {
                            insertCallback.onClose(false);
                        }
                        System.out.println("InsertCloseScale:close");
                    }
                });


                if (InsertCloseScale != 0) {
                    System.out.println("InsertCloseScale:" + InsertCloseScale / 100.0f);
                    unlike1.setScaleX(InsertCloseScale / 100.0f);
                    unlike1.setScaleY(InsertCloseScale / 100.0f);
                }


            }
        }
    }


    /**
     * Destroys the previous icon ad, then inflates and binds the icon layout into
     * nativeAdContainer1, which xmyt1 must have created. Unlike the other close images,
     * unlike_iv_icon is used without a null check, so the layout must contain it.
     */
    private void showNativeAd1(final NativeAd nativeAd) {
        if (globalNativeAd1 != null) {
            globalNativeAd1.destroy();
        }
        globalNativeAd1 = nativeAd;

        NativeView nativeView = (NativeView) ((Activity) context).getLayoutInflater().inflate(R.layout.ad_item_native_big_img_icon, null);
        initNativeView_icon(globalNativeAd1, nativeView);
        System.out.println("==showNativeAd1=");

        ImageView unlike = nativeView.findViewById(R.id.unlike_iv_icon);
        unlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the container but leaves it attached; the next xmyt1 call detaches
                // it.
                nativeAdContainer1.removeAllViews();
                nativeAd.destroy();
                nativeAdContainer1.setVisibility(View.GONE);
                if (insertCallback != null)
                    insertCallback.onClose(false);
            }
        });


        nativeAdContainer1.addView(nativeView);


    }
    /**
     * Creates a new InterstitialAd for slot i, replacing any earlier object in that slot, and
     * starts loading it. On failure it reports onFailed and retries the same slot after wait
     * seconds. After the ad closes it reloads the slot, so each slot keeps getting refilled.
     */
    void preloadInsert(int i){
        System.out.println(i+"===preloadInsert===="+HW_InsertADID[i]);
        interstitialAd[i] = new InterstitialAd(context);
        interstitialAd[i].setAdId(HW_InsertADID[i]);
        interstitialAd[i].setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                System.out.println("=insery==onAdLoaded====");

            }

            @Override
            public void onAdFailed(int errorCode) {
                if (insertCallback != null) {
                    insertCallback.onFailed("");
                }
                debugLog("errorCode:" + errorCode);
                // The delay is shared by all slots. Starting from 5, the first failure waits 6 s,
                // the next 7 s, and so on.
                wait++;
                // retry after a growing delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("加载失败" + wait + "秒后再次尝试");
                        preloadInsert(i);
                    }
                }, wait * 1000);
            }

            @Override
            public void onAdOpened() {

            }


            @Override
            public void onAdClicked() {

                if (insertCallback != null) {
                    insertCallback.onClick();
                }

            }

            @Override
            public void onAdLeave() {
            }

            @Override
            public void onAdClosed() {
                if (insertCallback != null) {
                    insertCallback.onClose(false);
                }
                // Reloading right after close keeps this slot ready for the next insert() call.
                preloadInsert(i);
            }

            @Override
            public void onAdImpression() {
            }
        });
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd[i].loadAd(adParam);
    }
    /**
     * Shows the first slot, in array order, whose ad has loaded. Unloaded slots passed on the way
     * are reloaded. For example, if slot 0 is empty and slot 1 is loaded, slot 0 is re-requested,
     * slot 1 is shown, and slot 2 is left alone. If no slot is loaded, nothing is shown and no
     * callback fires.
     */
    public void insert() {

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // show the first preloaded interstitial ad
                for (int i = 0; i < interstitialAd.length; i++) {
                    if (!interstitialAd[i].isLoaded()) {
                        // preloadInsert replaces the slot's object even if its earlier load is
                        // still in progress.
                        preloadInsert(i);
                        continue;
                    }
                    interstitialAd[i].show((Activity) context);
                    if (insertCallback != null) {
                        insertCallback.onGgShow();
                    }
                    Log.i(TG, "++++++++++++++++loadInsertAd++id+" + HW_InsertADID[i]);
                    break;
                }

                System.out.println("cp--insert-");
            }
        });
    }

    /**
     * Shows the text as a long Toast when the ChggTakeValueDeal flag equals 1; otherwise prints it
     * to standard output.
     */
    public void debugLog(String text){
        if (ChggTakeValueDeal.getInstance().getGDOpen() == 1) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        } else {
            System.out.println(text);
        }
    }
    @Override
    public void jsigjhfz(final epz callback) {
        System.out.println("HW_VIDEO_POS_ID:" + HW_VIDEO_POS_ID);
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                System.out.println("HW_VIDEO_POS_ID:" + HW_VIDEO_POS_ID);

                rewardedAd = new RewardAd(context, HW_VIDEO_POS_ID);
                RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
                    @Override
                    public void onRewardedLoaded() {
                        // Reset for every load, so onClose reports only whether this showing
                        // earned its reward.
                        videoFinished = false;
                        if (rewardedAd.isLoaded()) {

                            rewardedAd.show((Activity) context,
                                    new RewardAdStatusListener() {
                                        @Override
                                        public void onRewardAdOpened() {
                                            if (callback != null)
                                                callback.onGgShow();
                                        }

                                        @Override
                                        public void onRewardAdFailedToShow(int errorCode) {
                                            // A show failure is only logged; the callback gets
                                            // neither onFailed nor onClose.
                                            debugLog("errorCode:" + errorCode);
                                        }

                                        @Override
                                        public void onRewardAdClosed() {
                                            if (callback != null)
                                                callback.onClose(videoFinished);
                                        }

                                        @Override
                                        public void onRewarded(Reward reward) {
                                            videoFinished = true;
                                            if (callback != null)
                                                callback.onCompleteAward();
                                        }
                                    });
                        }
                    }

                    @Override

                    public void onRewardAdFailedToLoad(int errorCode) {
                        // Load failure reports onFailed("") and logs the SDK error code.
                        if (callback != null)
                            callback.onFailed("");
                        debugLog("errorCode:" + errorCode);
                    }
                };
                rewardedAd.loadAd(new AdParam.Builder().build(), rewardAdLoadListener);

            }
        });


    }

    @Override
    public void nativeCpingObg(int xy1, int xy2, int size1, epz callback) {
        System.out.println("==nativeCpingObg=");
        xmyt1(xy1, xy2, size1, callback);
    }

    @Override
    public void hideNativeCpingObg() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (nativeAdContainer1 != null && nativeAdContainer1.getParent() != null) {
                    nativeAdContainer1.removeAllViews();
                    if (globalNativeAd1 != null)
                        globalNativeAd1.destroy();
                    nativeAdContainer1.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void hideHengfObg() {

    }

    @Override
    public void fsSpingObj(epz callback) {

    }

    @Override
    public void preloadSping() {

    }

    @Override
    public boolean isSpingReady() {
        return true;
    }


}
