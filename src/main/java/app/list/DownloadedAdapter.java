/*
 * Binds a list of downloaded files to item_downloaded rows, each showing an icon, the file name,
 * its size and its modified date. onBindViewHolder picks the row background from the current theme
 * and the item's selected flag, then picks the icon. An APK shows the app icon read from the
 * archive through PackageManager. Image, video and audio files each start a thumbnail task on a
 * new thread, and any other file gets a generic file icon. Taps and long presses on a row go to
 * itemListener with the row's adapter position.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.media.AudioThumbTask;
import app.media.ImageThumbTask;
import app.media.VideoThumbTask;
import app.util.FileUtils;

import app.common.AppUtils;

import app.model.FileItem;

import com.bellatia.downloadmanager.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the context for theme checks, text styling, PackageManager and the thumbnail tasks.
     */
    public final Activity activity;
    /**
     * Kept by reference, so the caller and the adapter share one list, and size and positions
     * always follow its current contents.
     */
    public final List<FileItem> files;
    /**
     * Passed only to the video and audio thumbnail tasks; the image task is built without it.
     */
    public final int thumbnailSize;
    /**
     * Optional and settable at any time; while it is null, row clicks do nothing.
     */
    public ItemClickListener itemListener;


    public DownloadedAdapter(Activity activity, ArrayList<FileItem> files, int thumbnailSize) {
        this.activity = activity;
        this.files = files;
        this.thumbnailSize = thumbnailSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_downloaded, parent, false);
        return new DownloadedAdapter.DownloadedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only DownloadedViewHolder, whatever
        // the viewType.
        DownloadedViewHolder holder = (DownloadedViewHolder) viewHolder;
        AppUtils.styleText(activity, holder.nameView);
        AppUtils.tintSecondary(activity, holder.sizeView);
        AppUtils.tintSecondary(activity, holder.timeView);

        FileItem item = files.get(position);
        // Two choices select the background: the theme selects the pair of drawables and
        // item.selected selects within it. For example, a selected row under a dark theme gets
        // bg_list_selector_dark_selected.
        int backgroundResource;
        if (AppUtils.isLightTheme(activity)) {
            backgroundResource = R.drawable.bg_list_selector;
        } else {
            backgroundResource = R.drawable.bg_list_selector_dark;
        }
        int backgroundResourceSelected;
        if (AppUtils.isLightTheme(activity)) {
            backgroundResourceSelected = R.drawable.bg_list_selector_selected;
        } else {
            backgroundResourceSelected = R.drawable.bg_list_selector_dark_selected;
        }
        boolean selected = item.selected;
        // Set on every bind, so a recycled holder never keeps the highlight of the row it showed
        // before.
        holder.layout.setBackgroundResource(
                selected ? backgroundResourceSelected : backgroundResource);
        File file = item.file;
        // The suffix test is case-sensitive, so a path ending in ".APK" goes to the MIME-type
        // branch instead.
        if(file.getPath().endsWith(".apk")) {
            Context context = activity;
            String path = file.getPath();
            ImageView imageView = holder.iconView;
            PackageManager packageManager = context.getPackageManager();
            // Parses the archive without installing it; a null result means it could not be read,
            // and the generic icon is shown.
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(
                    path, 0);
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // Pointing both source paths at the archive lets loadIcon resolve the icon from
                // the uninstalled file's own resources.
                applicationInfo.sourceDir = path;
                applicationInfo.publicSourceDir = path;
                imageView.setImageDrawable(applicationInfo.loadIcon(
                        packageManager));
            } else {
                imageView.setImageResource(R.drawable.icon_file);
            }
        } else {
            // Only the top-level type is tested, so "image/png" and "image/jpeg" both take the
            // image branch.
            String mimeType = FileUtils.getMimeType(file);
            if (mimeType.startsWith("image")) {
                Activity a = activity;
                // Each task gets a name from getThumbnailName, the file path and the icon view to
                // update, and runs off the main thread.
                String name = AppUtils.getThumbnailName(file.getPath());
                String path = file.getPath();
                ImageView imageView = holder.iconView;
                new Thread(new ImageThumbTask(a, name, path, imageView)).start();
            } else if (mimeType.startsWith("video")) {
                Activity a = activity;
                String name = AppUtils.getThumbnailName(file.getPath());
                String path = file.getPath();
                ImageView imageView = holder.iconView;
                new Thread(new VideoThumbTask(
                        a, thumbnailSize, name, path, imageView)).start();
            } else if (mimeType.startsWith("audio")) {
                Activity a = activity;
                String name = AppUtils.getThumbnailName(file.getPath());
                String path = file.getPath();
                ImageView imageView = holder.iconView;
                new Thread(new AudioThumbTask(a, thumbnailSize, name, path, imageView)).start();
            } else {
                holder.iconView.setImageResource(R.drawable.icon_file);
            }
        }
        holder.nameView.setText(file.getName());
        // File.length() returns 0 for a file that no longer exists, so a deleted file shows a zero
        // size rather than failing.
        holder.sizeView.setText(AppUtils.formatSize(file.length()));
        holder.timeView.setText(FileUtils.formatModifiedDate(activity, file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }


    /**
     * A non-static inner class, so each holder can reach its adapter's current itemListener
     * through getOuter.
     */
    public class DownloadedViewHolder extends RecyclerView.ViewHolder {

        public final View layout;
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView sizeView;
        public final TextView timeView;


        /**
         * The listener is read at click time, so setting itemListener after rows exist still takes
         * effect. A tap goes to onItemLongClick and a long press to onItemClick, as
         * FileListFragment's handlers expect.
         */
        public DownloadedViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemClickListener l = getOuter().itemListener;
                    if (l != null) {
                        l.onItemLongClick(v, getAdapterPosition());
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ItemClickListener l = getOuter().itemListener;
                    if (l != null) {
                        l.onItemClick(v, getAdapterPosition());
                    }
                    return true;
                }
            });
            layout = itemView.findViewById(R.id.layout_parent);
            iconView = itemView.findViewById(R.id.iv_file_icon);
            nameView = itemView.findViewById(R.id.tv_file_name);
            sizeView = itemView.findViewById(R.id.tv_file_size);
            timeView = itemView.findViewById(R.id.tv_file_time);
        }

        /**
         * Inside the anonymous listeners, "this" is the listener itself, so this accessor is how
         * they reach the enclosing adapter.
         */
        final DownloadedAdapter getOuter() {
            return DownloadedAdapter.this;
        }

    }

}
