package com.obbetra.iilyf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.obbetra.util.SPUtil;

public class ChggApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ChggManager.getInstance().appInit(this);
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // the game's activity that the splash opens
            SPUtil.setValue(this, "mainGame_Activity", ai.metaData.getString("mainGame_Activity"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
