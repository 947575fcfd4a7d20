/*
 * Handles the main action button, whose job depends on how many files are selected in the file
 * list. With none selected, it checks the read permissions for the running Android version. If any
 * are missing it shows PermissionDialog with a rationale. Otherwise it opens the add-URL dialog
 * and tries an interstitial ad. With one or more selected, it shows a LoadingDialog holding a
 * delete confirmation whose OK action goes to DeleteConfirmListener.
 */
package app.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.downloader.main.AddUrlCallback;
import app.permission.PermissionDialog;
import app.dialogs.LoadingDialog;
import app.ui.adddialog.AddItemDialogFragment;
import app.filelist.DeleteConfirmListener;
import app.filelist.FileListFragment;

import app.common.AppUtils;

import com.bellatia.downloadmanager.MainActivity;
import com.bellatia.downloadmanager.R;

public class ActionButtonListener implements View.OnClickListener {

    public final MainActivity activity;


    public ActionButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.clickEffect(v);
        FileListFragment fileListFragment = activity.fileListFragment;
        int selected = fileListFragment.selectedCount;
        if (selected == 0) {
            // Nothing selected: make sure storage access is granted, then open the add dialog
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The app name fills the placeholder in permission_info_storage.
            String rationale = String.format(
                    activity.activity.getString(R.string.permission_info_storage),
                    AppUtils.getAppName(activity.activity));
            String[] permissions;
            // Android 13 and up checks the three granular media permissions; older versions check
            // the read and write external storage pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
            } else {
                permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            // Built once and used on both paths: it is called directly below when nothing is
            // missing, and it is handed to PermissionDialog otherwise.
            PermissionRequestHandler callback = new PermissionRequestHandler() {
                @Override
                public void onPermissionResult(boolean extra) {
                    // The tag check prevents a second add dialog when one is already showing.
                    if (AppUtils.canShowDialog(activity.getSupportFragmentManager(),
                            AddItemDialogFragment.class.getSimpleName())) {
                        AddItemDialogFragment dialog = new AddItemDialogFragment(
                                new AddUrlCallback(activity));
                        dialog.show(activity.getSupportFragmentManager(),
                                AddItemDialogFragment.class.getSimpleName());
                    }
                    MainActivity.showInterstitialAd(activity);
                }
            };
            // Runtime permission checks apply only from Android 6, so older versions skip straight
            // to the callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean allGranted = true;
                // Stops at the first permission not granted, since one missing permission is
                // enough to request the whole set.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (!allGranted) {
                    // A PermissionDialog already present under its tag blocks a second one from
                    // being stacked by repeated taps.
                    boolean canShowDialog = fragmentManager.findFragmentByTag(
                            PermissionDialog.class.getSimpleName()) == null;
                    if (canShowDialog) {
                        PermissionDialog permissionDialog = new PermissionDialog(
                                rationale, true, permissions, callback);
                        permissionDialog.show(fragmentManager,
                                PermissionDialog.class.getSimpleName());
                    }
                    // Returns without opening the add dialog, so on this path only the permission
                    // dialog is shown.
                    return;
                }
            }
            // Reached when every permission is granted or the device is older than Android 6.
            callback.onPermissionResult(false);
        } else {
            LoadingDialog dialog = new LoadingDialog(fileListFragment.activity);
            dialog.show();
            String message;
            // Picks the plural or singular string, and selected + "" supplies the count as text.
            // For example, 3 selected files format confirm_delete_s_items with "3".
            if (selected > 1) {
                message = String.format(
                        fileListFragment.getString(R.string.confirm_delete_s_items),
                        selected + "");
            } else {
                message = String.format(fileListFragment.getString(R.string.confirm_delete_s_item),
                        selected + "");
            }
            dialog.showMessageWithAction(message, fileListFragment.getString(R.string.cancel),
                    fileListFragment.getString(R.string.ok), new DeleteConfirmListener(
                            fileListFragment, dialog));
        }
    }

}
