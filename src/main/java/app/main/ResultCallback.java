/*
 * Stores each interstitial ad handed to it on MainActivity, replacing the one stored before.
 */
package app.main;

import app.ads.listener.AdResultListener;

import com.bellatia.downloadmanager.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ResultCallback implements AdResultListener {

    public final MainActivity activity;


    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdResult(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

}
