/*
 * Shows the download list from DownloadItem rows in item_downloading. Each row has a title taken
 * from the URL, two info lines, a progress bar and an action button. Every bind restyles the row
 * for the current theme, gives the button a stroked background and an icon tint, and picks the
 * button icon from the item's state. Each bind also gives the button a new ItemActionListener that
 * holds that item and holder. Taps and long presses on the row itself go to itemListener.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import app.common.AppUtils;

import app.res.DimenIds;
import app.res.DrawableIds;
import app.callback.ItemClickListener;
import app.download.core.DownloadFileName;

import app.downloader.main.callback.DownloadHostLink;
import app.downloader.main.model.DownloadItem;

import com.bellatia.downloadmanager.R;

import java.util.ArrayList;
import java.util.List;

public class DownloadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Handed on to ItemActionListener, which shows the photo browser and the media player dialogs
     * through it.
     */
    public final FragmentManager fragmentManager;
    /**
     * The same list object that ItemActionListener removes rows from, so removals there change
     * what getItemCount reports.
     */
    public final List<DownloadItem> items;
    /**
     * Row actions cast this to DownloadListHost, so any other implementation fails there.
     */
    public final DownloadHostLink callback;
    public ItemClickListener itemListener;


    public DownloadingAdapter(Activity activity, FragmentManager fragmentManager,
                              ArrayList<DownloadItem> items, DownloadHostLink callback) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_downloading, parent, false);
        return new DownloadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DownloadingViewHolder holder = (DownloadingViewHolder) viewHolder;
        AppUtils.styleBackground(activity, holder.layout);
        AppUtils.styleText(activity, holder.titleView);
        AppUtils.tintSecondary(activity, holder.infoView);
        AppUtils.tintSecondary(activity, holder.extraInfoView);
        AppUtils.applyProgressColor(activity, holder.progressBar);

        Context a = activity;
        ImageButton imageButton = holder.actionButton;
        // The stroke width comes from stroke_normal and its color is border or border_dark, picked
        // by the theme each time the row is bound.
        GradientDrawable gradientDrawable = (GradientDrawable) a.getResources().getDrawable(
                DrawableIds.bg_button_stroke);
        gradientDrawable.setStroke(a.getResources().getDimensionPixelSize(
                DimenIds.stroke_normal),
                AppUtils.getColor(a,
                        AppUtils.isLightTheme(a) ? R.color.border : R.color.border_dark));
        imageButton.setBackground(gradientDrawable);
        // SRC_IN recolors the icon's opaque pixels with the theme icon color and keeps its shape.
        imageButton.setColorFilter(AppUtils.getIconColor(a), PorterDuff.Mode.SRC_IN);

        DownloadItem item = items.get(position);
        holder.titleView.setText(DownloadFileName.getTitle(item.url));
        holder.infoView.setText(item.info);
        holder.extraInfoView.setText(item.extraInfo);
        holder.progressBar.setProgress(item.progress);
        // The dots icon means the click opens a menu. The file exists on disk when the download
        // has finished, and a cancelled item offers the retry menu. Otherwise the download is
        // treated as running, and the cancel icon means a click stops it. For example, a cancelled
        // item with no file shows the dots.
        if ((item.file != null && item.file.exists()) || item.cancelled) {
            holder.actionButton.setImageResource(R.drawable.ic_dots_vertical);
        } else {
            holder.actionButton.setImageResource(R.drawable.ic_cancel);
        }
        // A new listener on each bind replaces the one a recycled holder had, so the button always
        // acts on the item now shown.
        holder.actionButton.setOnClickListener(new ItemActionListener(this, item, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Unlike the downloaded list's holder, a tap here goes to onItemClick and a long press goes to
     * onItemLongClick.
     */
    public class DownloadingViewHolder extends RecyclerView.ViewHolder {

        public final View layout;
        public final TextView titleView;
        public final TextView infoView;
        public final TextView extraInfoView;
        public final ProgressBar progressBar;
        public final ImageButton actionButton;


        public DownloadingViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemClickListener l = getOuter().itemListener;
                    if (l != null) {
                        l.onItemClick(v, getAdapterPosition());
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ItemClickListener l = getOuter().itemListener;
                    if (l != null) {
                        l.onItemLongClick(v, getAdapterPosition());
                    }
                    // Returning true consumes the long press, so no ordinary click fires after it.
                    return true;
                }
            });
            layout = itemView.findViewById(R.id.layout_parent);
            titleView = itemView.findViewById(R.id.tv_title);
            infoView = itemView.findViewById(R.id.tv_info);
            extraInfoView = itemView.findViewById(R.id.tv_info_2);
            progressBar = itemView.findViewById(R.id.progress_bar);
            actionButton = itemView.findViewById(R.id.ib_action);
        }

        final DownloadingAdapter getOuter() {
            return DownloadingAdapter.this;
        }

    }

}
