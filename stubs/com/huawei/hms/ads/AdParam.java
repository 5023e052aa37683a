// Stand-in for the HMS Ads Kit (an ad service no registry serves): only the members this project calls.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
