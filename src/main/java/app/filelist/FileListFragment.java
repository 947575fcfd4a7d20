/*
 * Shows the files in the app's download directory as a list, newest first, and lets the user
 * select rows or act on one file through a popup menu. loadFiles builds the shared files list and
 * a DownloadedAdapter over it. Every listener in this package reads and edits that same list by
 * position and then notifies the adapter, so the list and the adapter must change together.
 * Selection lives in each FileItem's selected flag; updateTitle recounts it into selectedCount and
 * swaps the host activity's toolbar icons and title. onCreateView must run before the other
 * methods, since it sets activity, binding and files, which they use.
 */
package app.filelist;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ItemClickListener;
import app.common.AppUtils;
import app.downloader.main.callback.FileListController;
import app.dialogs.PopupMenuDialog;
import app.list.DownloadedAdapter;
import app.main.FileListHost;
import app.model.FileItem;
import app.res.Id;
import app.res.Layout;
import app.ui.binding.FragmentListBinding;

import com.bellatia.downloadmanager.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class FileListFragment extends Fragment implements ItemClickListener {
    /**
     * Controller passed in by the creator; updateTitle and OpenFileListener cast it to
     * FileListHost, so it must be one or they throw ClassCastException.
     */
    public final FileListController host;
    /**
     * Number of rows whose selected flag is set, as of the last updateTitle; onItemLongClick uses
     * 0 here to choose between opening the popup and toggling the row.
     */
    public int selectedCount = 0;
    public DownloadedAdapter adapter;
    public FragmentListBinding binding;
    public Activity activity;
    /**
     * Rows shown by adapter, replaced by a new list on each loadFiles; an index captured by a
     * listener stays valid only while no earlier row is removed.
     */
    public ArrayList<FileItem> files;

    public FileListFragment(FileListController controller) {
        host = controller;
    }

    /**
     * Clears every set flag, notifying only the rows that actually changed, then recounts so the
     * toolbar returns to its normal mode.
     */
    public void clearSelection() {
        final int size = files.size();
        for (int i = 0; i < size; i++) {
            if (files.get(i).selected) {
                files.get(i).selected = false;
                adapter.notifyItemChanged(i);
            }
        }
        updateTitle();
    }

    public final void updateTitle() {
        // Recounted from scratch rather than kept incrementally, so any code that flips a flag
        // only needs to call this afterwards.
        selectedCount = 0;
        final int size = files.size();
        for (int i = 0; i < size; i++) {
            if (files.get(i).selected) {
                selectedCount++;
            }
        }

        final FileListHost callback = (FileListHost) host;
        // The mode is chosen from selectedCount read through the host activity's fileListFragment
        // field, not this, so that field must point at this fragment for the count just computed
        // to take effect; with 3 selected, the title becomes the s_selected format filled with
        // "3".
        if (callback.activity.fileListFragment.selectedCount > 0) {
            callback.activity.leftIcon.setImageResource(R.drawable.ic_cancel);
            callback.activity.rightIcon.setImageResource(R.drawable.ic_trash);
            callback.activity.titleView.setText(String.format(callback.activity.getString(R.string.s_selected), "" + callback.activity.fileListFragment.selectedCount));
        } else {
            callback.activity.leftIcon.setImageResource(R.drawable.ic_menu);
            callback.activity.rightIcon.setImageResource(R.drawable.ic_plus);
            callback.activity.titleView.setText(callback.activity.getString(R.string.app_name));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: activity and binding must exist before refreshEmptyView and loadFiles,
        // which both use them.
        activity = requireActivity();
        binding = FragmentListBinding.inflate(inflater);

        // Runs before loadFiles, so on a first creation adapter is still null and no refresh is
        // sent.
        refreshEmptyView();
        loadFiles();

        return binding.rootView;
    }

    public void loadFiles() {
        // A new list on each call, so the adapter below is rebuilt around it rather than notified.
        files = new ArrayList<>();

        File downloadsDir = new File(AppUtils.getDownloadDirPath(activity));
        // A missing directory, or a null listFiles result such as after an I/O error, leaves the
        // list empty and the empty view shown.
        if (downloadsDir.exists()) {
            File[] mFiles = downloadsDir.listFiles();
            if (mFiles != null && mFiles.length > 0) {

                //Sort files from latest to oldest
                Arrays.sort(mFiles, new Comparator<File>() {
                    public int compare(File f1, File f2) {
                        // Arguments are swapped so larger timestamps come first: a file modified
                        // at 2000 sorts before one modified at 1000.
                        return Long.compare(f2.lastModified(), f1.lastModified());
                    }
                });

                for (File file : mFiles) {
                    // Skips directories, files the app cannot write, and names ending in .temp.
                    if (!file.isDirectory() && file.canWrite() && !file.getName().endsWith(".temp")) {
                        files.add(new FileItem(file, false));
                    }
                }
            }
        }

        // The third argument is an eighth of the screen width, e.g. 135 on a 1080-pixel-wide
        // screen.
        adapter = new DownloadedAdapter(activity, files, AppUtils.getScreenWidth(activity) / 8);
        // Clicks on rows come back to onItemClick and onItemLongClick through this link.
        adapter.itemListener = this;
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        binding.list.setAdapter(adapter);

        updateEmptyState();
    }

    public void refreshEmptyView() {
        final ImageView iv = binding.emptyView.findViewById(R.id.iv_empty);
        final TextView tv = binding.emptyView.findViewById(R.id.tv_empty);
        AppUtils.styleEmptyImage(activity, iv);
        AppUtils.styleText(activity, tv);
        // Re-binds rows so they pick up the restyling; skipped when no adapter exists yet.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public final void updateEmptyState() {
        // Needs files to be set, so call only after loadFiles; the empty view is visible exactly
        // when the list has no rows.
        binding.emptyView.setVisibility(files.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * DownloadedAdapter calls this on a long press: it toggles selection; the title recount
     * switches the toolbar mode.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Same toggle as SelectItemListener and the selection branch of onItemLongClick.
        files.get(position).selected = !files.get(position).selected;
        adapter.notifyItemChanged(position);
        updateTitle();
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // DownloadedAdapter calls this on a tap. The popup menu appears only when nothing is
        // selected; during a selection a tap toggles the row like a long press.
        if (selectedCount == 0) {
            // The file and position are captured now by each menu listener below, so they act on
            // this row as it was when the menu opened.
            final File file = files.get(position).file;
            final PopupMenuDialog dialog = new PopupMenuDialog(activity);
            dialog.showIcons = true;

            final String title = file.getName();
            // Header row naming the file; its icon is hidden below so only the name shows.
            final ViewGroup layout = (ViewGroup) LayoutInflater.from(dialog.activity).inflate(Layout.item_popup_menu_title, null);
            final View layoutParent = layout.findViewById(Id.layout_parent);
            final ImageView iconView = layout.findViewById(Id.iv_icon);
            final TextView titleView = layout.findViewById(Id.tv_name);
            AppUtils.styleView(dialog.activity, layoutParent);
            AppUtils.styleText(dialog.activity, iconView);
            AppUtils.styleText(dialog.activity, titleView);

            iconView.setVisibility(View.GONE);
            titleView.setText(title);
            dialog.contentLayout.addView(layout);

            // Each listener gets this fragment plus the file, the position or both of the pressed
            // row.
            dialog.addItem(R.drawable.ic_null, getString(R.string.open), new OpenFileListener(this, file, position));
            dialog.addItem(R.drawable.ic_null, getString(R.string.open_with), new OpenWithListener(this, file));
            dialog.addItem(R.drawable.ic_checkbox_checked, getString(R.string.select), new SelectItemListener(this, position));
            dialog.addItem(R.drawable.ic_share, getString(R.string.share), new ShareFileListener(this, file));
            dialog.addItem(R.drawable.ic_edit, getString(R.string.rename), new RenameFileListener(this, position));
            dialog.addItem(R.drawable.ic_info, getString(R.string.info), new FileInfoListener(this, file));
            dialog.addItem(R.drawable.ic_trash, getString(R.string.delete), new DeleteFileListener(this, file, position));

            // Only vertical padding from the dialog's own values is applied; left and right are
            // zero.
            dialog.rootLayout.setPadding(0, dialog.paddingTop, 0, dialog.paddingBottom);
            if (!dialog.showIcons) {
                dialog.rootLayout.setBackgroundColor(AppUtils.getColor(dialog.activity, R.color.crystal));
                final LayerDrawable background = (LayerDrawable) dialog.scrollView.getBackground();
                for (int i = 0; i < 5; i++) {
                    background.getDrawable(i).setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_IN));
                }
            }

            // A width of 0 means half the screen width
            final ViewGroup.LayoutParams sizeParams = dialog.scrollView.getLayoutParams();
            // For example, on a 1080-pixel screen with menuWidth 0 the menu is 540 wide.
            sizeParams.width = dialog.menuWidth == 0 ? AppUtils.getScreenWidth(dialog.activity) / 2 : dialog.menuWidth;
            dialog.scrollView.requestLayout();

            // Place the menu on the screen according to its gravity
            final RelativeLayout.LayoutParams menuParams = (RelativeLayout.LayoutParams) dialog.scrollView.getLayoutParams();
            // Gravity 1 to 4 pins the menu to a corner (1 bottom-start, 2 bottom-end, 3 top-start,
            // 4 top-end), 5 centers it at the bottom, and any other value, including 6, centers it
            // at the top.
            switch (dialog.gravity) {
                case 1:
                    menuParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    menuParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    break;
                case 2:
                    menuParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    menuParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    break;
                case 3:
                    menuParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    menuParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    break;
                case 4:
                    menuParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    menuParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    break;
                case 5:
                    menuParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    menuParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                default:
                    menuParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    menuParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
            }
            dialog.scrollView.setLayoutParams(menuParams);

            final LinearLayout items = dialog.contentLayout;
            // Takes the name view of the last child in contentLayout and gives it a negative
            // bottom margin of one density unit; at density 2.625 the int cast truncates -2.625 to
            // -2 pixels.
            final View lastName = items.getChildAt(items.getChildCount() - 1).findViewById(Id.tv_name);
            final RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) lastName.getLayoutParams();
            nameParams.setMargins(0, 0, 0, (int) (dialog.activity.getResources().getDisplayMetrics().density * -1.0F));
            lastName.setLayoutParams(nameParams);

            // The cancelable state comes from the dialog's own cancelable field and is not changed
            // here.
            dialog.dialog.setCancelable(dialog.cancelable);
            dialog.dialog.show();

            // Gravity 5 uses slide_up_in and 6 uses slide_down_in; 1 and 3 use slide_left_in, and
            // every other value, including the default top-center placement, uses slide_right_in.
            if (dialog.gravity != 5 && dialog.gravity != 6) {
                AppUtils.startAnimation(dialog.activity, dialog.scrollView,
                        dialog.gravity != 1 && dialog.gravity != 3 ? R.anim.slide_right_in : R.anim.slide_left_in);
            } else {
                AppUtils.startAnimation(dialog.activity, dialog.scrollView,
                        dialog.gravity == 5 ? R.anim.slide_up_in : R.anim.slide_down_in);
            }
        } else {
            files.get(position).selected = !files.get(position).selected;
            adapter.notifyItemChanged(position);
            updateTitle();
        }
    }

    /**
     * Finds the first selected row, removes it from the list and adapter, and starts a background
     * thread that deletes the file and drops it from the media store. It then calls itself to
     * rescan from index 0, because the removal shifted later rows. The recursion ends on a pass
     * that finds nothing selected, and each level then recounts the title and updates the empty
     * view. With rows 1 and 3 selected, the first pass removes 1 and the second finds the old row
     * 3 at index 2.
     */
    public final void deleteSelected() {
        for (int i = 0; i < files.size(); i++) {
            final FileItem item = files.get(i);
            if (!item.selected) {
                continue;
            }

            // Removes by object, which is the item at i, and notifyItemRemoved(i) keeps the
            // adapter in step with the list.
            files.remove(item);
            adapter.notifyItemRemoved(i);
            // Remove the file itself off the UI thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.deleteFile(item.file);
                    AppUtils.removeFromMediaStore(activity, item.file);
                }
            }).start();
            deleteSelected();
            break;
        }
        updateTitle();
        updateEmptyState();
    }
}
