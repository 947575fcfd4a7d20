/*
 * Handles the OK button of the colour picker sheet: it closes the dialog, then passes the wheel's
 * current colour to colorListener if one is set. colorPicker must already exist, which means
 * show() must have run.
 */
package app.files.rename;

import android.view.View;

public class ColorConfirmListener implements View.OnClickListener {

    public final ColorPickerSheet sheet;


    public ColorConfirmListener(ColorPickerSheet sheet) {
        this.sheet = sheet;
    }


    @Override
    public void onClick(View v) {

        // Dismiss
        sheet.dialog.dismiss();

        // Call listener
        if (sheet.colorListener != null)
            sheet.colorListener.handle(sheet.colorPicker.getColor());
    }

}
