/*
 * Dismisses the dialog held in a shared DialogConfig when the cancel control is clicked, after
 * playing the click effect; while no dialog is set, a click does nothing.
 */
package app.dialogs;

import android.view.View;

import app.common.AppUtils;

public class CancelClickListener implements View.OnClickListener {

    public final DialogConfig config;

    public CancelClickListener(DialogConfig config) {
        this.config = config;
    }

    @Override
    public void onClick(View view) {
        AppUtils.clickEffect(view);
        if (config.dialog != null) {
            config.dialog.dismiss();
        }
    }
}
