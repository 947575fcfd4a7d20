/*
 * Sets up and runs the app's main screen, which has two swipeable pages (the download list and the
 * file list), a header with menu and add buttons, a left drawer menu, and banner, interstitial and
 * app-open ads. onCreate stores the theme and download folder in preferences, builds the views and
 * wires the listener objects, which call back into this activity through its public fields.
 * onRequestPermissionsResult starts the download engine only once storage or media access is
 * actually held. onStop and onResume pass a flag between them so an app-open ad is shown when the
 * user comes back to the screen. onBackPressed steps through clearing the selection, closing the
 * drawer and confirming exit.
 */
package com.bellatia.downloadmanager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;

import com.appcore.ConfirmExitListener;
import com.appcore.DontShowAgainListener;
import com.appcore.MenuClickHandler;
import app.menu.MenuAdapter;
import app.ads.listener.AdResultListener;
import app.callback.Removable;
import app.model.MenuItem;
import app.util.FileUtils;
import app.dialogs.DialogConfig;
import app.dialogs.CancelClickListener;
import app.dialogs.ScreenFlagDismissListener;
import app.list.TabsAdapter;
import app.main.ActionButtonListener;
import app.main.DownloadListHost;
import app.main.AppOpenAdCallback;
import app.main.FileListHost;
import app.main.NavButtonListener;
import app.main.PageChangeListener;
import app.main.ResultCallback;
import app.ui.binding.MainBinding;
import app.download.core.DownloadConfig;
import app.download.core.DownloadManager;
import app.filelist.DownloadListFragment;
import app.filelist.FileListFragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Holds this same instance typed as Activity, so every helper call and outside listener uses
     * one reference for context, dialogs and finish().
     */
    public final Activity activity = this;
    public MainBinding binding;
    /**
     * Counts interstitial opportunities; showInterstitialAd increases it only when it is online
     * and an ad is loaded.
     */
    public int adShowCount = 0;
    public DownloadListFragment downloadListFragment;
    /**
     * Stays null until the asynchronous load at the end of onCreate calls back, so every use has
     * to check for null first.
     */
    public InterstitialAd interstitialAd;
    public ImageView leftIcon;
    public ImageView rightIcon;
    /**
     * Set in onStop and cleared in onResume, so the first onResume after onCreate shows no
     * app-open ad. Only a return from the background or from another screen shows one.
     */
    public boolean showAdOnResume = false;
    public FileListFragment fileListFragment;
    public TextView titleView;

    // Shows the interstitial on every third call and loads the next one.
    public static void showInterstitialAd(MainActivity mainActivity) {
        // Offline calls, and calls made before an ad has loaded, do not advance the counter. For
        // example, with the count at 0 the ad shows, the count becomes 1, and the ad shows again
        // only when the count is back at 3.
        if (AppUtils.isOnline(mainActivity.activity) && mainActivity.interstitialAd != null) {
            if (mainActivity.adShowCount % 3 == 0) {
                mainActivity.interstitialAd.show(mainActivity.activity);
                // A shown interstitial cannot be reused, so the next one is requested right away.
                AppUtils.loadInterstitial(mainActivity.activity, new ResultCallback(mainActivity));
            }
            mainActivity.adShowCount++;
        }
    }

    /**
     * Static entry point that simply runs updateTabColors on the given activity.
     */
    public static void refreshTabColors(MainActivity mainActivity) {
        mainActivity.updateTabColors();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used only on first start, as both the current and the default main color.
        int mainColor = Color.parseColor("#6ea50f");
        // First start: store the default theme and main color.
        if (AppUtils.getAppTheme(this.activity) == 0) {
            AppUtils.putInt(this.activity, "APP_THEME", 1);
            AppUtils.putInt(this.activity, "APP_MAIN_COLOR", mainColor);
            AppUtils.putInt(this.activity, "APP_MAIN_COLOR_DEFAULT", mainColor);
        }
        Window window = this.activity.getWindow();
        // Without this flag, setStatusBarColor on the next line has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(AppUtils.getStatusBarColor(this.activity));
        if (AppUtils.isLightTheme(this.activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status bar icons; the flag exists only from API 23.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // From API 30 the Downloads/DownloadManager path is written on every launch, replacing any
        // saved value. Below API 30 it is written only when no path is stored, so a folder the
        // user chose there is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String location = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "DownloadManager";
            // The preferences file is named after the package.
            SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit();
            editor.putString("SAVED_LOCATION", location);
            editor.apply();
        } else {
            String location = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "DownloadManager";
            if (FileUtils.isBlank(AppUtils.getDownloadDirPath(this.activity))) {
                SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit();
                editor.putString("SAVED_LOCATION", location);
                editor.apply();
            }
        }
        // The layout must be set before the findViewById calls below, because they search the
        // inflated binding.
        this.binding = MainBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.leftIcon = (ImageView) findViewById(R.id.iv_left);
        this.rightIcon = (ImageView) findViewById(R.id.iv_right);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        View headerView = findViewById(R.id.header);
        NavButtonListener navButtonListener = new NavButtonListener(this);
        ActionButtonListener actionButtonListener = new ActionButtonListener(this);
        ImageView menuIcon = (ImageView) headerView.findViewById(R.id.iv_left);
        ImageView addIcon = (ImageView) headerView.findViewById(R.id.iv_right);
        TextView headerTitle = (TextView) headerView.findViewById(R.id.tv_title);
        AppUtils.styleView(this.activity, headerView);
        AppUtils.styleView(this.activity, menuIcon);
        AppUtils.styleView(this.activity, addIcon);
        AppUtils.styleText(this.activity, headerTitle);
        menuIcon.setImageResource(R.drawable.ic_menu);
        menuIcon.setOnClickListener(navButtonListener);
        addIcon.setImageResource(R.drawable.ic_plus);
        addIcon.setOnClickListener(actionButtonListener);
        headerTitle.setText(AppUtils.getAppName(this.activity));
        // There are two pages, so a limit of 2 keeps both fragments alive while the user switches
        // between them.
        this.binding.viewPager.setOffscreenPageLimit(2);
        // This runs before the adapter is attached, so the current item is still 0 and the first
        // tab is drawn as selected.
        updateTabColors();
        this.downloadListFragment = new DownloadListFragment(new DownloadListHost(this));
        this.fileListFragment = new FileListFragment(new FileListHost(this));
        // Page order matters: index 0 is the download list and index 1 is the file list, matching
        // the indexes onClick passes to setCurrentItem.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(this.downloadListFragment);
        fragments.add(this.fileListFragment);
        this.binding.viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments));
        this.binding.layoutTab1.setOnClickListener(this);
        this.binding.layoutTab2.setOnClickListener(this);
        this.binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        View leftPanel = this.binding.layoutLeft;
        View headerLayout = this.binding.header;
        Removable removable = new Removable() {
        };
        // The side drawer takes 80% of the screen width.
        leftPanel.getLayoutParams().width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8F);
        leftPanel.requestLayout();
        AppUtils.styleBackground(this, leftPanel);
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        // The first entry has icon 0 and shows the app name as its title, unlike the
        // icon-and-string entries after it.
        menuItems.add(new MenuItem(0, AppUtils.getAppName(this), "", true, false, false, false));
        // The last flag is the current dark-mode state, so the switch opens as on when the theme
        // is not light.
        menuItems.add(new MenuItem(R.drawable.ic_moon, getString(R.string.dark_mode), "", false, false, true, !AppUtils.isLightTheme(this)));
        menuItems.add(new MenuItem(R.drawable.ic_color, getString(R.string.app_color), "", false, false, false, false));
        menuItems.add(new MenuItem(R.drawable.ic_email, getString(R.string.contact_us), "", false, false, false, false));
        menuItems.add(new MenuItem(R.drawable.ic_share, getString(R.string.share_app), "", false, false, false, false));
        menuItems.add(new MenuItem(R.drawable.ic_ad, getString(R.string.more_apps), "", false, false, false, false));
        MenuAdapter menuAdapter = new MenuAdapter(this, menuItems);
        // The list is found by resource name at runtime through getIdentifier rather than by a
        // generated id field.
        RecyclerView menuList = (RecyclerView) leftPanel.findViewById(getResources().getIdentifier("rv_left", "id", getPackageName()));
        // The handler gets the item list, the adapter, the header and the drawer so a menu click
        // can change them, for example redrawing after a theme or color change.
        menuAdapter.listener = new MenuClickHandler(null, menuItems, menuAdapter, this, headerLayout, leftPanel, removable, "ExampleDev");
        menuList.setLayoutManager(new LinearLayoutManager(this));
        menuList.setAdapter(menuAdapter);
        // The banner goes into the layoutAd container, with its size chosen by AppUtils for this
        // screen.
        AppUtils.loadBanner(this.activity, this.binding.layoutAd, AppUtils.getAdSize(this.activity), getString(R.string.ads_id_banner_home), null);
        AppUtils.loadInterstitial(this.activity, new AdResultListener() {
            @Override
            public void onAdResult(InterstitialAd ad) {
                MainActivity.this.interstitialAd = ad;
            }
        });
    }

    /**
     * Back presses are handled in a fixed order: a file selection is cleared first, then an open
     * drawer is closed, and only then is exit considered.
     */
    @Override
    public void onBackPressed() {
        if (this.fileListFragment.selectedCount != 0) {
            this.fileListFragment.clearSelection();
        } else if (this.binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.binding.drawerLayout.closeDrawers();
        } else {
            Activity currentActivity = this.activity;
            // CONFIRM_EXIT defaults to true, so the confirm dialog appears until the preference is
            // stored as false.
            if (AppUtils.getBoolean(currentActivity, "CONFIRM_EXIT", true)) {
                // The popup is first built in its generic progress form, with a spinner and a
                // default message, then switched to the exit-confirm form further down.
                DialogConfig alertDialog = new DialogConfig(currentActivity);
                alertDialog.typeface = ResourcesCompat.getFont(currentActivity, R.font.swissquote_regular);
                DontShowAgainListener dontShowAgainListener = new DontShowAgainListener(currentActivity);
                String cancelText = currentActivity.getString(R.string.dont_show_this_again);
                // The dialog's secondary button is given the "don't show this again" label and its
                // handler.
                alertDialog.cancelListener = dontShowAgainListener;
                alertDialog.cancelText = cancelText;
                // The created dialog is kept both in the local variable and in the config, because
                // the dismiss listener and the click listeners get the config, not the local.
                Dialog dialog = alertDialog.dialog = AppUtils.createDialog(alertDialog.activity, R.style.dialog_anim_fade_in_out);
                // Added only when keepScreenOn is set; the dismiss listener set just below clears it.
                if (alertDialog.keepScreenOn) {
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                alertDialog.dialog.setContentView(R.layout.popup_view_full);
                alertDialog.dialog.setCancelable(alertDialog.cancelable);
                alertDialog.dialog.setOnDismissListener(new ScreenFlagDismissListener(alertDialog));
                View contentLayout = alertDialog.dialog.findViewById(R.id.layout_content);
                View contentMainLayout = alertDialog.dialog.findViewById(R.id.layout_content_main);
                alertDialog.spinnerView = (ImageView) alertDialog.dialog.findViewById(R.id.iv_spinner);
                alertDialog.messageView = (TextView) alertDialog.dialog.findViewById(R.id.tv_message);
                alertDialog.progressBar = (ProgressBar) alertDialog.dialog.findViewById(R.id.progress_bar);
                alertDialog.closeView = (TextView) alertDialog.dialog.findViewById(R.id.tv_close);
                alertDialog.actionView = (TextView) alertDialog.dialog.findViewById(R.id.tv_action);
                alertDialog.cancelButton = (Button) alertDialog.dialog.findViewById(R.id.bt_cancel);
                // A blank message falls back to the "processing" text; it is replaced by the
                // confirm text once the dialog has been shown.
                if (FileUtils.isBlank(alertDialog.message)) {
                    alertDialog.message = alertDialog.activity.getString(R.string.processing);
                }
                alertDialog.messageView.setText(alertDialog.message);
                alertDialog.messageView.setLinkTextColor(AppUtils.getThemeColor(alertDialog.activity));
                if (alertDialog.cancelListener != null) {
                    alertDialog.cancelButton.setVisibility(View.VISIBLE);
                    alertDialog.cancelButton.setOnClickListener(alertDialog.cancelListener);
                    if (!FileUtils.isBlank(alertDialog.cancelText)) {
                        alertDialog.cancelButton.setText(alertDialog.cancelText);
                    }
                }
                // The content area takes two fifths of the screen height.
                contentLayout.getLayoutParams().height = alertDialog.activity.getResources().getDisplayMetrics().heightPixels / 5 * 2;
                contentLayout.requestLayout();
                AppUtils.styleBackground(alertDialog.activity, alertDialog.dialog.findViewById(R.id.layout_parent));
                // Every colour and background below is picked from the light or the dark resource
                // set, depending on the current theme.
                alertDialog.dialog.findViewById(R.id.view_line)
                        .setBackgroundColor(AppUtils.getColor(alertDialog.activity, AppUtils.isLightTheme(alertDialog.activity) ? R.color.border : R.color.border_dark));
                AppUtils.styleView(alertDialog.activity, alertDialog.spinnerView);
                AppUtils.styleText(alertDialog.activity, alertDialog.messageView);
                AppUtils.applyProgressColor(alertDialog.activity, alertDialog.progressBar);
                contentMainLayout.setBackgroundResource(AppUtils.isLightTheme(alertDialog.activity) ? R.drawable.bg_popup : R.drawable.bg_popup_dark);
                alertDialog.closeView.setTextColor(AppUtils.getThemeColor(alertDialog.activity));
                alertDialog.actionView.setTextColor(AppUtils.getThemeColor(alertDialog.activity));
                alertDialog.cancelButton.setBackgroundResource(AppUtils.isLightTheme(alertDialog.activity) ? R.drawable.bg_list_selector : R.drawable.bg_list_selector_dark);
                alertDialog.cancelButton.setTextColor(AppUtils.getColor(alertDialog.activity, AppUtils.isLightTheme(alertDialog.activity) ? R.color.text : R.color.text_dark));
                if (alertDialog.typeface != null) {
                    alertDialog.messageView.setTypeface(alertDialog.typeface);
                    // The two action labels are bold.
                    alertDialog.closeView.setTypeface(alertDialog.typeface, Typeface.BOLD);
                    alertDialog.actionView.setTypeface(alertDialog.typeface, Typeface.BOLD);
                    alertDialog.cancelButton.setTypeface(alertDialog.typeface);
                }
                AppUtils.startAnimation(alertDialog.activity, alertDialog.spinnerView, R.anim.rotate_spinner);
                // The ad view is loaded only after show(), once the dialog's window exists.
                alertDialog.dialog.show();
                AppUtils.loadAdView(alertDialog.activity, alertDialog.dialog.findViewById(R.id.ad_view));
                // The confirm text comes from currentActivity, not from the config, though both
                // refer to this same activity.
                String message = currentActivity.getString(R.string.confirm_exit_message);
                String closeText = currentActivity.getString(R.string.cancel);
                String actionText = currentActivity.getString(R.string.ok);
                ConfirmExitListener confirmExitListener = new ConfirmExitListener(currentActivity);
                // Switch the popup from the progress state to the confirm state.
                alertDialog.spinnerView.clearAnimation();
                alertDialog.spinnerView.setVisibility(View.GONE);
                if (alertDialog.messageView.getVisibility() == View.GONE) {
                    alertDialog.messageView.setVisibility(View.VISIBLE);
                }
                alertDialog.messageView.setText(message);
                if (alertDialog.progressBar.getVisibility() == View.VISIBLE) {
                    alertDialog.progressBar.setVisibility(View.GONE);
                }
                if (alertDialog.dialog.findViewById(R.id.layout_action).getVisibility() == View.GONE) {
                    alertDialog.dialog.findViewById(R.id.layout_action).setVisibility(View.VISIBLE);
                }
                if (alertDialog.closeView.getVisibility() == View.GONE) {
                    alertDialog.closeView.setVisibility(View.VISIBLE);
                }
                if (alertDialog.actionView.getVisibility() == View.VISIBLE) {
                    alertDialog.actionView.setVisibility(View.GONE);
                }
                if (alertDialog.cancelButton != null && alertDialog.cancelButton.getVisibility() == View.VISIBLE) {
                    alertDialog.cancelButton.setVisibility(View.GONE);
                }
                // Cancel uses CancelClickListener, which gets the config so it can reach the
                // dialog; OK uses ConfirmExitListener, built with the activity.
                alertDialog.closeView.setText(closeText);
                alertDialog.closeView.setOnClickListener(new CancelClickListener(alertDialog));
                alertDialog.actionView.setText(actionText);
                alertDialog.actionView.setOnClickListener(confirmExitListener);
                alertDialog.actionView.setVisibility(View.VISIBLE);
                if (alertDialog.cancelButton != null && alertDialog.cancelButton.getVisibility() == View.GONE) {
                    alertDialog.cancelButton.setVisibility(View.VISIBLE);
                }
                // Returning here leaves the activity open. Whether the app then finishes depends
                // on what the user picks in the dialog.
                return;
            }
            // Reached only when exit confirmation is turned off.
            this.activity.finish();
        }
    }

    /**
     * The request code and the grant array are ignored; the current permission state is checked
     * again directly, so the result does not depend on which request just finished.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On API 33 and higher, all three media read permissions are enough. On any version,
        // holding both the legacy read and write storage permissions is also enough. If neither
        // set is held, nothing below runs and the download engine is never set up from here.
        if (((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
            // The application context is used so the download configuration does not hold on to
            // this activity.
            DownloadConfig.Builder builder = new DownloadConfig.Builder();
            builder.enabled = true;
            builder.context = getApplicationContext();
            DownloadConfig.init(new DownloadConfig(builder));
            // Files can be listed only after access has been confirmed, so loading is started here
            // and not in onCreate.
            this.fileListFragment.loadFiles();
            // The download list's listener is attached only after DownloadConfig.init, so
            // downloads report to the list once storage access exists.
            DownloadManager.getInstance().addListener(this.downloadListFragment.listener);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // The flag is cleared first, so this block runs at most once per return to the screen.
        if (this.showAdOnResume) {
            this.showAdOnResume = false;
            Application app = getApplication();
            // Without the expected MainApplication there is no ad manager to use, so the method
            // leaves early.
            if (!(app instanceof MainApplication)) {
                return;
            }
            MainApplication myApplication = (MainApplication) app;
            Activity currentActivity = this.activity;
            // This listener does nothing; it only fills the callback slot AppOpenAdCallback needs.
            MainApplication.AdCompleteListener callback = new MainApplication.AdCompleteListener() {
                public void onAdPopup(boolean enable) {
                }
            };
            MainApplication.AppOpenAdManager adManager = myApplication.appOpenAdManager;
            // Exactly one of three branches runs: log that an ad is already showing, start a load
            // for the next resume when none is ready, or show the loaded ad.
            if (adManager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (!adManager.isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                adManager.loadAd(currentActivity);
            } else {
                Log.d("AppOpenAdManager", "Will show ad.");
                // The callback is attached before show() so that the ad's full-screen events, such
                // as dismissal, reach the ad manager.
                adManager.appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(adManager, callback, currentActivity));
                // isShowingAd is set before show(), so a resume that arrives while the ad is on
                // screen takes the first branch and does not show it again.
                adManager.isShowingAd = true;
                adManager.appOpenAd.show(currentActivity);
            }
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Set on every stop, so coming back from the background or from another screen shows an
        // app-open ad.
        this.showAdOnResume = true;
        super.onStop();
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View v) {
        // Clicking a tab header moves the pager to that page; any other view id does nothing.
        switch (v.getId()) {
            case R.id.layout_tab_1:
                this.binding.viewPager.setCurrentItem(0);
                return;
            case R.id.layout_tab_2:
                this.binding.viewPager.setCurrentItem(1);
                return;
            default:
                return;
        }
    }

    /**
     * The parent background is restyled as well, so a theme change can be applied by calling this
     * method again.
     */
    public final void updateTabColors() {
        AppUtils.styleBackground(this.activity, findViewById(R.id.layout_parent));
        // The selected tab's underline uses the text colour in the light theme and white in the
        // dark theme, and the other tab's underline uses the border colour. The selected title
        // gets styleText and the other gets styleView.
        if (this.binding.viewPager.getCurrentItem() == 0) {
            this.binding.vTab1.setBackgroundColor(AppUtils.getColor(this.activity, AppUtils.isLightTheme(this.activity) ? R.color.text : R.color.white));
            this.binding.vTab2.setBackgroundColor(AppUtils.getColor(this.activity, AppUtils.isLightTheme(this.activity) ? R.color.border : R.color.border_dark));
            AppUtils.styleText(this.activity, this.binding.tvTab1);
            AppUtils.styleView(this.activity, this.binding.tvTab2);
            return;
        }
        this.binding.vTab1.setBackgroundColor(AppUtils.getColor(this.activity, AppUtils.isLightTheme(this.activity) ? R.color.border : R.color.border_dark));
        this.binding.vTab2.setBackgroundColor(AppUtils.getColor(this.activity, AppUtils.isLightTheme(this.activity) ? R.color.text : R.color.white));
        AppUtils.styleText(this.activity, this.binding.tvTab2);
        AppUtils.styleView(this.activity, this.binding.tvTab1);
    }
}
