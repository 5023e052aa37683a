package com.obbetra.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.obbetra.iilyf.GameSplashActivity;

public class AppUtils {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    // the app's icon
    public static Drawable getBitmap(Context context) {
        return new BitmapDrawable(context.getResources(),
                GameSplashActivity.getIconBitmap(context, context.getApplicationInfo().icon));
    }
}
