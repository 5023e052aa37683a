package com.obbetra.maqingkhqv;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

// What the game calls on an ad channel.
public interface MchGGinterface {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onRestart();

    void onNewIntentInvoked(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void getMessage(String content, ReturnCallback callBack);

    void appInit(Application app);

    void activityInit(Activity activity);

    void vav(epz callback);

    void xmyt(epz callback);

    void jsigjhfz(epz callback);

    void nativeCpingObg(int xy1, int xy2, int size1, epz callback);

    void hideNativeCpingObg();

    void hideHengfObg();

    void fsSpingObj(epz callback);

    void preloadSping();

    boolean isSpingReady();
}
