/*
 * Clears the keep-screen-on window flag when a dialog closes, but only if the shared DialogConfig
 * has keepScreenOn set. The config is read at dismiss time, so later changes to it still apply.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.WindowManager;

/**
 * Remove the "Keep screen on" flag when the dialog dismisses
 */
public class ScreenFlagDismissListener implements DialogInterface.OnDismissListener {

    public final DialogConfig config;

    public ScreenFlagDismissListener(DialogConfig config) {
        this.config = config;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (config.keepScreenOn) {
            config.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
