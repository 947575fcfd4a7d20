/*
 * Callback that receives a loaded interstitial ad from AdResultForwarder.
 */
package app.ads.listener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface AdResultListener {
    void onAdResult(InterstitialAd adEvent);
}
