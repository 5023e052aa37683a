// Stand-in for the HMS Ads Kit (an ad service no registry serves): only the members this project calls.
// A load answers later on the main looper: an empty slot id fails, any other loads.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.view.View;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdLoads;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends View {
    private String adId;
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize adSize) {
    }

    public void setBannerRefresh(long refreshTime) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam adParam) {
        AdLoads.answer(adId, listener::onAdLoaded, listener::onAdFailed);
    }

    public void destroy() {
    }
}
