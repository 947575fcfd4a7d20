/*
 * Closes the colour picker sheet when the area around it is tapped, without passing any colour to
 * colorListener.
 */
package app.files.rename;

import android.view.View;

public class ColorCancelListener implements View.OnClickListener {

    public final ColorPickerSheet sheet;


    public ColorCancelListener(ColorPickerSheet sheet) {
        this.sheet = sheet;
    }


    @Override
    public void onClick(View v) {

        // Dismiss
        sheet.dialog.dismiss();
    }

}
