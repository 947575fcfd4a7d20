/*
 * Confirms the rename sheet by moving the selected file to the typed name inside the download
 * directory. It then updates the media store and the fragment's list entry and closes the sheet.
 * The sheet's inputListener must be a RenameCallback, which supplies the file, its list position
 * and the fragment.
 */
package app.files.rename;

import android.view.View;

import com.bellatia.downloadmanager.R;

import app.common.AppUtils;
import app.filelist.RenameCallback;
import app.text.PathUtils;

import java.io.File;

/**
 * Click listener of the rename dialog's confirm action
 */
public class RenameClickListener implements View.OnClickListener {

    public final InputSheet holder;

    public RenameClickListener(InputSheet holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.inputListener != null) {
            String newName = holder.inputField.getText().toString();
            // The cast fails for any inputListener that is not a RenameCallback.
            RenameCallback callback = (RenameCallback) holder.inputListener;
            
            // The target is always built in the download directory, not in the old file's parent
            // folder.
            File newFile = new File(PathUtils.join(
            new StringBuilder().append(AppUtils.getDownloadDirPath(callback.fragment.activity)),
            File.separator, newName));

            // An unchanged name skips all file work, and the sheet still closes below.
            if (!newFile.getName().equals(callback.file.getName())) {
                // Prevent from existing file
                if (newFile.exists()) {
                    AppUtils.showToast(callback.fragment.activity, callback.fragment.getString(R.string.file_existed));
                } else {
                    // Rename the file
                    boolean successful = callback.file.renameTo(newFile);
                    if (successful) {
                        // The old path is removed from the media store before the new one is
                        // added, so the gallery does not list both.
                        AppUtils.removeFromMediaStore(callback.fragment.activity, callback.file);

                        AppUtils.addToMediaStore(callback.fragment.activity, newFile);
                        // Only the entry at callback.position is replaced and redrawn, so the
                        // position must still match the list.
                        callback.fragment.files.get(callback.position).file = new File(newFile.getPath());
                        callback.fragment.adapter.notifyItemChanged(callback.position);
                    } else {
                        AppUtils.showToast(callback.fragment.activity, callback.fragment.activity.getString(R.string.error_general));
                    }
                }
            }
        }

        // Dismiss the input sheet after the operation done
        if (holder.outsideCancel) {
            AppUtils.hideKeyboard(holder.activity, holder.inputField);
            InputSheet.dialog.dismiss();
        }
    }
    
}
