/*
 * Ad load listener that makes an ad view visible when it finishes loading and then fires an
 * optional completion callback.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import app.callback.CompleteCallback;

public class AdLoadedNotifier extends AdListener {
    public final AdView adView;
    public final CompleteCallback listener;

    public AdLoadedNotifier(AdView ad, CompleteCallback onCompleteListener) {
        adView = ad;
        listener = onCompleteListener;
    }

    @Override
    public void onAdLoaded() {
        // The view is not added to any parent here; only its visibility changes.
        adView.setVisibility(View.VISIBLE);
        if (listener != null) listener.onComplete();
    }
}
