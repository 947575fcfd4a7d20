/*
 * Keeps the input sheet's confirm button enabled only while the input field holds non-blank text,
 * and restyles it on every change. It reads the field itself rather than the callback's sequence.
 * isBlank treats null, empty and whitespace-only text alike, so typing "  " leaves the button
 * disabled.
 */
package app.files.rename;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.FileUtils;
import app.common.AppUtils;

public class InputWatcher implements TextWatcher {

    public final InputSheet sheet;


    public InputWatcher(InputSheet sheet) {
        this.sheet = sheet;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not handled
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Input empty
        if (FileUtils.isBlank(sheet.inputField.getText().toString())) {

            sheet.confirmButton.setEnabled(false);
            AppUtils.styleButton(sheet.activity, sheet.confirmButton, false);
        }
        // Input not empty
        else {

            sheet.confirmButton.setEnabled(true);
            AppUtils.styleButton(sheet.activity, sheet.confirmButton, true);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

}
