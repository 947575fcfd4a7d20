package com.bellatia.downloadmanager;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.download.core.DownloadConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Application subclass, so onCreate runs once per process before any activity or service starts.
 */
public class MainApplication extends Application {
    public AppOpenAdManager appOpenAdManager;

    /**
     * The configuration is built only if both storage permissions were already granted; a later
     * grant takes effect only at the next process start.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager();

        //Permission to read from external storage
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                //Permission to write to external storage
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            //Initialize the configuration builder
            DownloadConfig.Builder builder = new DownloadConfig.Builder();

            //Enable the configuration flag
            builder.enabled = true;
            //Set the context
            builder.context = getApplicationContext();
            //Set the shared instance built from the given configuration
            DownloadConfig.init(new DownloadConfig(builder));
        }
    }

    /**
     * Told whether an app-open ad popped up.
     */
    public interface AdCompleteListener {
        void onAdPopup(boolean enable);
    }

    /**
     * Holds one app-open ad: MainActivity shows it when the user comes back, and a new one is
     * loaded after each show.
     */
    public static class AppOpenAdManager {
        public AppOpenAd appOpenAd;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public void loadAd(Context context) {
            // One request at a time, and none while an ad is waiting.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, context.getString(R.string.ads_id_app_open), new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });
        }
    }
}
