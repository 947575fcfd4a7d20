package app.ads.listener;

/**
 * Receives the event that AdResultForwarder passes on unchanged.
 */
public interface AdResultListener {
    void onAdResult(c.d.b.a.a.e0.a_2 adEvent);
}
