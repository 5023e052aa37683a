// Stand-in for the HMS Ads Kit (an ad service no registry serves): how its loads answer.
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public class AdLoads {
    // answers later on the main looper: an empty slot id fails with error code 1, any other loads
    public static void answer(String adId, Runnable loaded, IntConsumer failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adId == null || adId.isEmpty()) {
                failed.accept(1);
            } else {
                loaded.run();
            }
        });
    }
}
