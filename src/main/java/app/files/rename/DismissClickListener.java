/*
 * Closes an ActionSheet when its surrounding parent view is tapped, but only while the sheet's
 * cancelable flag is true at tap time.
 */
package app.files.rename;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final ActionSheet sheet;


    public DismissClickListener(ActionSheet sheet) {
        this.sheet = sheet;
    }


    @Override
    public void onClick(View v) {

        if (sheet.cancelable) sheet.dialog.dismiss();
    }
}
