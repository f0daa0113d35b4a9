/*
 * Builds a new AdRequest with the builder's default settings on each call.
 */
package crypto.bitslice;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}
