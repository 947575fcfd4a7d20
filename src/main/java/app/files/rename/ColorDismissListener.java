/*
 * Handles the Cancel button of the colour picker sheet by closing its dialog; no colour reaches
 * colorListener.
 */
package app.files.rename;

import android.view.View;

public class ColorDismissListener implements View.OnClickListener {

    public final ColorPickerSheet sheet;


    public ColorDismissListener(ColorPickerSheet sheet) {

        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {

        // Dismiss
        sheet.dialog.dismiss();
    }

}
