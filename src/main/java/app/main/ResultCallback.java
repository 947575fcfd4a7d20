package app.main;

import app.ads.listener.AdResultListener;

import c.d.b.a.a.e0.a_2;

import com.bellatia.downloadmanager.MainActivity;

/**
 * Keeps each ad result on the activity, replacing whichever ad was stored before.
 */
public class ResultCallback implements AdResultListener {

    public final MainActivity activity;


    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdResult(a_2 ad) {
        activity.interstitialAd = ad;
    }

}
