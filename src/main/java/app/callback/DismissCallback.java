/*
 * No-argument callback to signal that something was dismissed.
 */
package app.callback;

public interface DismissCallback {
    void onDismiss();
}
