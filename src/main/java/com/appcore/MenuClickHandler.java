/*
 * Handles taps on the side menu rows by position, and restyles the open activity when the theme or
 * the main colour changes. onItemClick handles each row. The dark mode row and the colour row
 * write a preference through AppUtils and then call applyTheme. applyTheme reads those preferences
 * back to recolour the status bar, the header, the left panel, the menu rows, the tabs and both
 * list pages. Positions with no case, such as 0, fall to the default and do nothing.
 */
package com.appcore;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.callback.ItemClickListener;
import app.callback.MenuUpdateListener;
import app.callback.Removable;
import app.common.AppUtils;
import app.files.rename.ColorPickerSheet;
import app.files.rename.callbacks.ColorPickedCallback;
import app.menu.MenuAdapter;
import app.model.MenuItem;

import com.bellatia.downloadmanager.MainActivity;
import com.bellatia.downloadmanager.R;

import java.util.ArrayList;

/**
 * Rows of the side menu, in MainActivity's order: 1 dark mode, 2 app colour, 3 contact us, 4 share
 * app, 5 more apps. A theme or colour change restyles the header, the menu, the tabs and both
 * lists in place.
 */
public class MenuClickHandler implements ItemClickListener {

    /**
     * Told after the dark mode row changes so it can refresh that row; may be null, and then no
     * one is told.
     */
    public final MenuUpdateListener updateListener;
    public final ArrayList<MenuItem> items;
    public final MenuAdapter adapter;
    public final MainActivity activity;
    public final View header;
    public final View leftPanel;
    public final Removable removable;
    /**
     * Put into both store queries of the more-apps row as it stands.
     */
    public final String developerName;

    public MenuClickHandler(MenuUpdateListener updateListener, ArrayList<MenuItem> items, MenuAdapter adapter,
                            MainActivity activity, View header, View leftPanel, Removable removable,
                            String developerName) {
        this.updateListener = updateListener;
        this.items = items;
        this.adapter = adapter;
        this.activity = activity;
        this.header = header;
        this.leftPanel = leftPanel;
        this.removable = removable;
        this.developerName = developerName;
    }

    @Override
    public void onItemClick(View view, int position) {
        AppUtils.clickEffect(view);
        switch (position) {
            case 1:
                // Dark mode: the checkbox shows the stored theme.
                MenuItem item = items.get(position);
                // Flips the row's flag in place, then stores 2 when checked and 1 when not, so
                // applyTheme reads the new value straight away.
                item.checked = !item.checked;
                AppUtils.putInt(activity, "APP_THEME", item.checked ? 2 : 1);
                applyTheme();
                if (updateListener != null) updateListener.onUpdate(position, items, adapter);
                break;
            case 2:
                // The picker opens on the current theme colour. A colour is stored only when the
                // callback fires, and applyTheme then recolours everything at once.
                ColorPickerSheet sheet = new ColorPickerSheet(activity);
                sheet.selectedColor = AppUtils.getThemeColor(activity);
                sheet.colorListener = new ColorPickedCallback() {
                    @Override
                    public void handle(int color) {
                        AppUtils.putInt(activity, "APP_MAIN_COLOR", color);
                        applyTheme();
                    }
                };
                sheet.show();
                break;
            case 3:
                // A mailto: URI with no address limits the chooser to apps that handle email; the
                // app name becomes the subject.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_SUBJECT, AppUtils.getAppName(activity));
                activity.startActivity(Intent.createChooser(email, activity.getString(R.string.contact_us)));
                break;
            case 4:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is a store page address built from this package's name, so it
                // follows whatever package is installed.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_app)));
                break;
            case 5:
                // The market: scheme needs a store app to handle it. When none does, startActivity
                // throws ActivityNotFoundException, and the web page for the same developer opens
                // instead.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + developerName)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + developerName)));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Long presses on menu rows do nothing.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }

    /** Restyles the views that follow the theme and the main colour. */
    public void applyTheme() {
        activity.getWindow().setStatusBarColor(AppUtils.getStatusBarColor(activity));
        // The light status bar flag exists from API 23 (M); below that only the colour changes.
        // Passing 0 clears the flag for dark themes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(AppUtils.isLightTheme(activity) ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
        AppUtils.styleView(activity, header);
        AppUtils.styleView(activity, header.findViewById(R.id.iv_left));
        AppUtils.styleView(activity, header.findViewById(R.id.iv_right));
        AppUtils.styleText(activity, header.findViewById(R.id.tv_title));
        AppUtils.styleBackground(activity, leftPanel);
        // Rebinds every menu row so that icons and checkboxes pick up the new colours.
        adapter.notifyDataSetChanged();
        MainActivity.refreshTabColors(activity);
        // Both list fragments must already be set on the activity, since their empty views are
        // rebuilt here to match the new colours.
        activity.downloadListFragment.initEmptyViews();
        activity.fileListFragment.refreshEmptyView();
    }
}
