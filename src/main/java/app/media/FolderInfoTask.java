/*
 * Totals a folder's direct subfolders, direct files and overall size, then writes a formatted
 * summary into an ActionSheet's title view. The counting runs on whatever thread calls run(). The
 * formatting and view update are posted with runOnUiThread. The sheet must have received a title
 * through addTitle; otherwise titleView is null and no text appears.
 */
package app.media;

import android.app.Activity;
import android.widget.TextView;

import com.bellatia.downloadmanager.R;
import app.util.FileUtils;
import app.files.rename.ActionSheet;
import app.common.AppUtils;

import java.io.File;

public class FolderInfoTask implements Runnable {

    public final File folder;
    public final Activity activity;
    public final ActionSheet sheet;


    public FolderInfoTask(File folder, Activity activity, ActionSheet sheet) {
        this.folder = folder;
        this.activity = activity;
        this.sheet = sheet;
    }


    @Override
    public void run() {

        // Count sub folders, files and total size
        long folders = 0;
        long files = 0;
        long size = 0;

        // A missing or unreadable folder, or a null result from listFiles, leaves all three totals
        // at zero.
        if (folder != null && folder.exists() && folder.canRead()) {
            File[] children = folder.listFiles();

            if (children != null) {

                // Only direct children are counted, but subfolder bytes are added through
                // getFolderSize. For example, files of 100 and 300 bytes plus one subfolder give
                // folders 1, files 2, and size 400 plus that subfolder's size.
                for (File file : children) {

                    if (file.isFile()) {
                        files++;
                        size += file.length();
                    }
                    else {
                        folders++;
                        size += AppUtils.getFolderSize(file);
                    }
                }
            }
        }

        // Counts and size
        final long[] counts = new long[] { folders, files, size };

        // Run on UI thread
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Description
                String description = String.format(activity.getString(R.string.s_folders_files),
                        counts[0] + "", counts[1] + "");

                String msg = String.format(activity.getString(R.string.folder_info_s),
                        folder.getName(), AppUtils.formatSize(counts[2]),
                        description, folder.getParent(), FileUtils.formatModifiedDate(activity, folder));

                // Show in dialog
                TextView titleView = sheet.titleView;
                if (titleView != null)
                    titleView.setText(msg);
            }
        });
    }
}
