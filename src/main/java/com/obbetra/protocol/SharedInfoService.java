package com.obbetra.protocol;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedInfoService {
    private static final String IS_AGREE_PROTOCOL = "isAgreeProtocol";
    private final SharedPreferences sp;

    private SharedInfoService(Context context) {
        sp = context.getSharedPreferences("protocol", Context.MODE_PRIVATE);
    }

    public static SharedInfoService getInstance(Context context) {
        return new SharedInfoService(context);
    }

    public boolean getIsAgreeProtocol() {
        return sp.getBoolean(IS_AGREE_PROTOCOL, false);
    }

    public void setIsAgreeProtocol(boolean agree) {
        sp.edit().putBoolean(IS_AGREE_PROTOCOL, agree).apply();
    }
}
