package app.main;

import android.app.Activity;
import android.util.Log;

import c.d.b.a.a.a_2;
import c.d.b.a.a.k;

import com.bellatia.downloadmanager.MyApplication;

/**
 * Full-screen callbacks for an app-open ad held by the ad manager.
 */
public class AppOpenAdCallback extends k {

    public final MyApplication.AdCompleteListener adCallback;
    public final MyApplication.AppOpenAdManager adManager;
    public final Activity activity;

    public AppOpenAdCallback(MyApplication.AppOpenAdManager adManager,
            MyApplication.AdCompleteListener adCallback, Activity activity) {
        this.adManager = adManager;
        this.adCallback = adCallback;
        this.activity = activity;
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        // The used ad and the showing flag are cleared first, then a new ad is requested so a
        // later show has one ready.
        adManager.loadAd(activity);
    }

    @Override
    public void a(a_2 adError) {
        // Called when fullscreen content failed to show.
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: "
                + adError.b);

        // Recovers the same way as on dismissal, so one failed show does not block later ones.
        adManager.loadAd(activity);
    }

    @Override
    public void b() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

}
