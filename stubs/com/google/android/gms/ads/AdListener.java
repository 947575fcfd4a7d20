// Stand-in for Google Mobile Ads, which is not served here: serves blank ads at once so the app's own ad code runs.
package com.google.android.gms.ads;

/** Banner ad events; all no-ops by default. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
