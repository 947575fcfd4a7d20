// Stand-in for Google Mobile Ads, which is not served here: serves blank ads at once so the app's own ad code runs.
package com.google.android.gms.ads;

/** Result of loading a full-screen ad; no-ops by default. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
