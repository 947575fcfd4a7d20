/*
 * Interstitial load callback that hands each loaded interstitial ad to an AdResultListener; load
 * failures keep the base class behaviour and are not forwarded.
 */
package app.ads;

import app.ads.listener.AdResultListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdResultForwarder extends InterstitialAdLoadCallback {
    public final AdResultListener listener;

    public AdResultForwarder(AdResultListener adResultListener) {
        listener = adResultListener;
    }

    @Override
    public void onAdLoaded(InterstitialAd adEvent) {
        // The listener is called without a null check, so it must be non-null.
        listener.onAdResult(adEvent);
    }
}
