/*
 * Handles events for a full-screen app-open ad shown through AppOpenAdManager. When the ad is
 * dismissed or fails to show, it clears the manager's ad and showing flag and then starts loading
 * the next ad. The shown event is only logged.
 */
package app.main;

import android.app.Activity;
import android.util.Log;

import com.bellatia.downloadmanager.MainApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final MainApplication.AdCompleteListener adCallback;
    public final MainApplication.AppOpenAdManager adManager;
    /**
     * Passed to loadAd when a replacement ad is requested.
     */
    public final Activity activity;

    public AppOpenAdCallback(MainApplication.AppOpenAdManager adManager,
            MainApplication.AdCompleteListener adCallback, Activity activity) {
        this.adManager = adManager;
        this.adCallback = adCallback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        adManager.appOpenAd = null;
        // Cleared on both the dismissed and the failed outcome, so the manager never keeps
        // believing an ad is on screen.
        adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        // The reload starts only after the old ad reference is cleared.
        adManager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: "
                + adError.getMessage());

        adManager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

}
