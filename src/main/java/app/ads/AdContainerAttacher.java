/*
 * Banner ad listener that, once the ad has loaded, shows a container frame, places the ad view
 * inside it and then fires an optional completion callback.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import app.callback.CompleteCallback;

public class AdContainerAttacher extends AdListener {
    public final FrameLayout container;
    public final AdView adView;
    public final CompleteCallback listener;

    public AdContainerAttacher(FrameLayout container, AdView adView, CompleteCallback listener) {
        this.container = container;
        this.adView = adView;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
        // The ad view is added to the container here, after a successful load, and not when the
        // listener is built.
        container.addView(adView);
        if (listener != null) listener.onComplete();
    }
}
