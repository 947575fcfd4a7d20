/*
 * Does nothing on click; ActionSheet's Cancel button relies on addButton's dismiss flag to close
 * the dialog.
 */
package app.files.rename;

import android.view.View;

public class NoopClickListener implements View.OnClickListener {

    public NoopClickListener(ActionSheet sheet) {
    }


    @Override
    public void onClick(View v) {

        // Empty
    }

}
