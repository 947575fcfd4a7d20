package app.ads;

import app.ads.listener.AdResultListener;

public class AdResultForwarder extends c.d.b.a.a.e0.b_2 {
    public final AdResultListener listener;

    public AdResultForwarder(AdResultListener adResultListener) {
        listener = adResultListener;
    }

    @Override
    public void a(Object o) {
        // Unchecked cast: any other argument type throws ClassCastException.
        c.d.b.a.a.e0.a_2 adEvent = (c.d.b.a.a.e0.a_2) o;
        // listener must not be null.
        listener.onAdResult(adEvent);
    }
}
