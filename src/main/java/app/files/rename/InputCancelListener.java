/*
 * Cancel button of the rename input sheet: hides the keyboard from the sheet's input field, then
 * dismisses the dialog held statically by InputSheet.
 */
package app.files.rename;

import android.view.View;

import app.common.AppUtils;

/**
 * Click listener that dismisses the rename dialog
 */
public class InputCancelListener implements View.OnClickListener {

    public final InputSheet holder;

    public InputCancelListener(InputSheet holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AppUtils.hideKeyboard(holder.activity, holder.inputField);
        InputSheet.dialog.dismiss();
    }

}
