// Stand-in for the HMS Ads Kit (an ad service no registry serves): only the members this project calls.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    public static void init(Context context) {
    }
}
