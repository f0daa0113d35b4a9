// Stand-in for Google Mobile Ads' AdRequest. There is no ad network, so a request carries nothing
// that changes the blank ad a load serves.
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
