// Stand-in for Google Mobile Ads, which is not served here: serves blank ads at once so the app's own ad code runs.
package com.google.android.gms.ads;

/** Full-screen ad events; all no-ops by default. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
