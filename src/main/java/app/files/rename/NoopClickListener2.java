/*
 * Does nothing on click and ignores the sheet given to its constructor.
 */
package app.files.rename;

import android.view.View;

public class NoopClickListener2 implements View.OnClickListener {

    public NoopClickListener2(ActionSheet sheet) {
    }


    @Override
    public void onClick(View v) {

        // Empty
    }

}
