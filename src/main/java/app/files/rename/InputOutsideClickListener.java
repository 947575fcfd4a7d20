package app.files.rename;

import android.view.View;

import app.common.AppUtils;

/**
 * Outside tap handler; while the sheet is cancelable and outsideCancel is set, hides the
 * keyboard, then dismisses the static dialog.
 */
public class InputOutsideClickListener implements View.OnClickListener {

    public final InputSheet sheet;


    public InputOutsideClickListener(InputSheet sheet) {
        this.sheet = sheet;
    }


    @Override
    public void onClick(View v) {
        if (!sheet.cancelable || !sheet.outsideCancel) return;

        // Hide keyboard
        AppUtils.hideKeyboard(sheet.activity, sheet.inputField);

        // Dismiss
        InputSheet.dialog.dismiss();
    }

}
