// Stand-in for the HMS Ads Kit (an ad service no registry serves): only the members this project calls.
package com.huawei.hms.ads.nativead;

public class NativeAdConfiguration {
    public static class Builder {
        public Builder setRequestCustomDislikeThisAd(boolean custom) {
            return this;
        }

        public Builder setChoicesPosition(int position) {
            return this;
        }

        public NativeAdConfiguration build() {
            return new NativeAdConfiguration();
        }
    }
}
