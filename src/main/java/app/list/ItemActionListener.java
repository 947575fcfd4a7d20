/*
 * Handles the action button on a download row and branches on the item's state when it is clicked.
 * If the file exists, a popup offers open, open with, share, info and remove. If the download was
 * cancelled, a popup offers download again or remove. Otherwise the click cancels the running
 * download. Menu choices are told apart by comparing their titles with the same localized strings
 * used to add them. Removing a row takes the item out of the adapter's list and notifies the
 * adapter. It then refreshes the empty view of MainActivity's download list, reached through the
 * adapter's callback.
 */
package app.list;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.common.AppUtils;

import app.permission.VideoPlayerFragment;
import app.photo.PhotoBrowserDialog;
import app.util.FileUtils;
import app.main.DownloadListHost;
import app.download.core.DownloadManager;

import app.downloader.main.model.DownloadItem;

import com.bellatia.downloadmanager.MainActivity;
import com.bellatia.downloadmanager.R;

import java.io.File;

public class ItemActionListener implements View.OnClickListener {

    public final DownloadingAdapter adapter;
    /**
     * Fixed when the row is bound, while its file and cancelled fields are read only when the
     * button is clicked.
     */
    public final DownloadItem item;
    public final DownloadingAdapter.DownloadingViewHolder holder;

    public ItemActionListener(DownloadingAdapter adapter, DownloadItem item,
                              DownloadingAdapter.DownloadingViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        File file = item.file;
        if (file != null && file.exists()) {
            PopupMenu popupMenu = new PopupMenu(adapter.activity, holder.actionButton);
            popupMenu.getMenu().add(adapter.activity.getString(R.string.open));
            popupMenu.getMenu().add(adapter.activity.getString(R.string.open_with));
            popupMenu.getMenu().add(adapter.activity.getString(R.string.share));
            popupMenu.getMenu().add(adapter.activity.getString(R.string.info));
            popupMenu.getMenu().add(adapter.activity.getString(R.string.remove));
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // Looked up on each menu choice, but only the open branch uses it.
                    String mimeType = FileUtils.getMimeType(file);
                    // Menu entries are added with a title and no id, so the title string is what
                    // identifies the choice.
                    if (menuItem.getTitle().equals(adapter.activity.getString(R.string.open))) {
                        if (mimeType.startsWith("image")) {
                            // The fragment tag check stops a second photo browser from opening on
                            // repeated taps.
                            if (AppUtils.canShowDialog(adapter.fragmentManager,
                                    PhotoBrowserDialog.class.getSimpleName())) {
                                PhotoBrowserDialog dialog = new PhotoBrowserDialog(file, true);
                                dialog.show(adapter.fragmentManager,
                                        PhotoBrowserDialog.class.getSimpleName());
                            }
                        } else if (mimeType.startsWith("video") || mimeType.startsWith("audio")) {
                            if (AppUtils.canShowDialog(adapter.fragmentManager,
                                    VideoPlayerFragment.class.getSimpleName())) {
                                VideoPlayerFragment dialog = new VideoPlayerFragment(file.getPath());
                                dialog.show(adapter.fragmentManager,
                                        VideoPlayerFragment.class.getSimpleName());
                            }
                        } else if(adapter.activity.getPackageManager().getPackageArchiveInfo(
                                file.getPath(), 0) != null
                                && Build.VERSION.SDK_INT
                                >= Build.VERSION_CODES.Q) {
                            AppUtils.showToast(adapter.activity, adapter.activity.getString(
                                    R.string.cannot_open_APK));
                            // The early returns here and after openFile skip the ad below, so only
                            // the image, video and audio paths reach it.
                            return true;
                        } else {
                            AppUtils.openFile(adapter.activity, file);
                            return true;
                        }
                        // Runs even if canShowDialog refused to open a new dialog.
                        MainActivity.showInterstitialAd(((DownloadListHost) adapter.callback).activity);
                    } else if (menuItem.getTitle().equals(
                            adapter.activity.getString(R.string.open_with))) {
                        AppUtils.openWith(adapter.activity, file);
                    } else if (menuItem.getTitle().equals(
                            adapter.activity.getString(R.string.share))) {
                        AppUtils.shareFile(adapter.activity, file);
                    } else if (menuItem.getTitle().equals(
                            adapter.activity.getString(R.string.info))) {
                        AppUtils.showFileInfo(adapter.activity, file);
                    } else if (menuItem.getTitle().equals(
                            adapter.activity.getString(R.string.remove))) {
                        // Removed by object from the shared list first. The holder's adapter
                        // position still refers to the old slot until notifyItemRemoved is
                        // processed. Only the row goes, and the file stays on disk.
                        adapter.items.remove(item);
                        adapter.notifyItemRemoved(holder.getAdapterPosition());
                        MainActivity activity = ((DownloadListHost) adapter.callback).activity;
                        // The empty view is refreshed after the list shrinks.
                        activity.downloadListFragment.updateEmptyVisibility();
                    }
                    return true;
                }
            });
            popupMenu.show();
        } else {
            if (item.cancelled) {
                PopupMenu popupMenu = new PopupMenu(adapter.activity, holder.actionButton);
                popupMenu.getMenu().add(adapter.activity.getString(R.string.download_again));
                popupMenu.getMenu().add(adapter.activity.getString(R.string.remove));
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getTitle().equals(
                                adapter.activity.getString(R.string.download_again))) {
                            if (AppUtils.isOnline(adapter.activity)) {
                                // The cancelled flag is cleared and the row rebound before the
                                // restart, so the button turns back to the cancel icon.
                                item.cancelled = false;
                                adapter.notifyItemChanged(holder.getAdapterPosition());
                                DownloadManager.getInstance().start(item.url);
                            } else {
                                // Offline, the item stays cancelled and keeps its retry menu.
                                AppUtils.showNoConnection(adapter.activity);
                            }
                        } else if (menuItem.getTitle().equals(
                                adapter.activity.getString(R.string.remove))) {
                            adapter.items.remove(item);
                            adapter.notifyItemRemoved(holder.getAdapterPosition());
                            MainActivity activity = ((DownloadListHost) adapter.callback).activity;
                            activity.downloadListFragment.updateEmptyVisibility();
                        }
                        return true;
                    }
                });
                popupMenu.show();
            } else {
                // The cancelled flag is set first and the row rebound, so the button switches to
                // the dots icon. DownloadManager is then asked to cancel by URL.
                item.cancelled = true;
                adapter.notifyItemChanged(holder.getAdapterPosition());
                DownloadManager.getInstance().cancel(item.url);
            }
        }
    }

}
