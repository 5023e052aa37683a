// Stand-in for the HMS Ads Kit (an ad service no registry serves): only the members this project calls.
// A load answers later on the main looper: an empty slot id fails; any other loads and is dismissed (it shows nothing).
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hms.ads.AdLoads;
import com.huawei.hms.ads.AdParam;

public class SplashView extends View {
    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioFocusType(int audioFocusType) {
    }

    public void setLogoResId(int logoResId) {
    }

    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        AdLoads.answer(adId, () -> {
            listener.onAdLoaded();
            listener.onAdDismissed();
        }, listener::onAdFailedToLoad);
    }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
