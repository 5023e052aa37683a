// Stand-in for the HMS Ads Kit (an ad service no registry serves): only the members this project calls.
// A plain ad: its title is its slot id, its images are solid blue, green and purple; it has no ad source and no call to action.
package com.huawei.hms.ads.nativead;

import android.graphics.drawable.ColorDrawable;

import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;

import java.util.Arrays;
import java.util.List;

public class NativeAd {
    // The creative type of the ads loaded from now on (3: image and text); a test may change it.
    public static int creativeType = 3;

    private final String adId;
    private final int type = creativeType;
    private final MediaContent mediaContent = new MediaContent();
    private final VideoOperator videoOperator = new VideoOperator();

    NativeAd(String adId) {
        this.adId = adId;
    }

    public String getTitle() {
        return adId;
    }

    public String getAdSource() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public VideoOperator getVideoOperator() {
        return videoOperator;
    }

    public List<Image> getImages() {
        return Arrays.asList(new Image(new ColorDrawable(0xFF42A5F5)), new Image(new ColorDrawable(0xFF66BB6A)), new Image(new ColorDrawable(0xFFAB47BC)));
    }

    public int getCreativeType() {
        return type;
    }

    public void setDislikeAdListener(DislikeAdListener dislikeAdListener) {
    }

    public void destroy() {
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
