package com.obbetra.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static final String NAME = "obbetra";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setValue(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
