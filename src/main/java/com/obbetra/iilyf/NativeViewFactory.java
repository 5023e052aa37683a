package com.obbetra.iilyf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.sdk.R;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.List;

// Builds the view of a native ad from the template of its creative type.
public class NativeViewFactory {

    public static View createImageOnlyAdView(NativeAd nativeAd, ViewGroup parentView) {
        return createAdView(R.layout.native_image_only_template, nativeAd, parentView);
    }

    public static View createMediumAdView(NativeAd nativeAd, ViewGroup parentView) {
        return createAdView(R.layout.native_medium_template, nativeAd, parentView);
    }

    public static View createAppDownloadButtonAdView(NativeAd nativeAd, ViewGroup parentView) {
        return createAdView(R.layout.native_app_download_button_template, nativeAd, parentView);
    }

    public static View createSmallImageAdView(NativeAd nativeAd, ViewGroup parentView) {
        return createAdView(R.layout.native_small_image_template, nativeAd, parentView);
    }

    public static View createThreeImagesAdView(NativeAd nativeAd, ViewGroup parentView) {
        return createAdView(R.layout.native_three_images_template, nativeAd, parentView);
    }

    // registers and fills the views that the template holds
    private static View createAdView(int layoutId, NativeAd nativeAd, ViewGroup parentView) {
        NativeView nativeView = (NativeView) LayoutInflater.from(parentView.getContext()).inflate(layoutId, parentView, false);

        TextView title = nativeView.findViewById(R.id.ad_title);
        if (title != null) {
            nativeView.setTitleView(title);
            title.setText(nativeAd.getTitle());
        }
        MediaView media = nativeView.findViewById(R.id.ad_media);
        if (media != null) {
            nativeView.setMediaView(media);
            media.setMediaContent(nativeAd.getMediaContent());
        }
        TextView source = nativeView.findViewById(R.id.ad_source);
        if (source != null) {
            nativeView.setAdSourceView(source);
            if (nativeAd.getAdSource() != null) {
                source.setText(nativeAd.getAdSource());
            }
            source.setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        }
        Button action = nativeView.findViewById(R.id.ad_call_to_action);
        if (action != null) {
            nativeView.setCallToActionView(action);
            if (nativeAd.getCallToAction() != null) {
                action.setText(nativeAd.getCallToAction());
            }
            action.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        }
        ViewGroup images = nativeView.findViewById(R.id.ad_images);
        if (images != null) {
            List<Image> adImages = nativeAd.getImages();
            for (int i = 0; i < images.getChildCount(); i++) {
                ((ImageView) images.getChildAt(i)).setImageDrawable(adImages.get(i).getDrawable());
            }
        }
        nativeView.setNativeAd(nativeAd);
        return nativeView;
    }
}
