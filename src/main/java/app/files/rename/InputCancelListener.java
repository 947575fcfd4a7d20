package app.files.rename;

import android.view.View;

import app.common.AppUtils;
import app.filelist.RenameCallback;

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
        // Closes the sheet first, so it closes whether or not a listener is set.
        AppUtils.hideKeyboard(holder.activity, holder.inputField);
        InputSheet.dialog.dismiss();

        if (holder.inputListener != null) {
            RenameCallback callback = (RenameCallback) holder.inputListener;
        }
    }

}
