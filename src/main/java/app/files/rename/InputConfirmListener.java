package app.files.rename;

import android.view.View;

import app.common.AppUtils;

/**
 * Outside tap handler; hides the keyboard, then dismisses the static dialog without checking
 * cancelable.
 */
public class InputConfirmListener implements View.OnClickListener {

    public final InputSheet sheet;


    public InputConfirmListener(InputSheet sheet) {
        this.sheet = sheet;
    }


    @Override
    public void onClick(View v) {

        // Hide keyboard
        AppUtils.hideKeyboard(sheet.activity, sheet.inputField);

        // Dismiss
        InputSheet.dialog.dismiss();
    }

}
