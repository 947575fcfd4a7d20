/*
 * No-argument callback the ad listeners fire after a successful load.
 */
package app.callback;

public interface CompleteCallback {
    void onComplete();
}
