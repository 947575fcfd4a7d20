/*
 * Static helpers shared across the app, with no state of their own. All preference reads and
 * writes go through one private file named after the package. The stored theme value picks, on
 * each call, between the light and dark resource pairs used by the styling helpers. File helpers
 * walk, size and delete folders recursively, format sizes, and hand files to the media scanner or
 * to other apps. Bitmap helpers decode, scale, save and load images, and the ad helpers build
 * requests and pass results to listener objects.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.ads.AdContainerAttacher;
import app.ads.AdLoadedNotifier;
import app.ads.AdResultForwarder;
import app.ads.listener.AdResultListener;
import app.callback.CompleteCallback;
import app.files.rename.ActionSheet;
import app.media.FolderInfoTask;
import app.media.OpenFileListener;
import app.media.ScanCleanupListener;
import app.util.FileUtils;

import com.bellatia.downloadmanager.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * The app's shared helpers: preferences, theme colours, view styling, dialogs, files, media store,
 * bitmaps and ads.
 */
public class AppUtils {

    // Preferences, in the file named after the package that MainActivity writes

    private static SharedPreferences prefs(Context context) {
        // Every getter and setter below opens this same file, so a value written by one helper is
        // seen by the others.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The stored theme: 0 before the first start, 1 light, 2 dark. */
    public static int getAppTheme(Context context) {
        // 0 is returned until a theme has been written, and isLightTheme treats that as light.
        return prefs(context).getInt("APP_THEME", 0);
    }

    public static void putInt(Context context, String key, int value) {
        // apply() writes to disk in the background, but reads in this process see the new value at
        // once.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** The download folder stored as SAVED_LOCATION. */
    public static String getDownloadDirPath(Context context) {
        // Returns an empty string when unset; the download manager reports CreateDownloadFile for
        // an empty path.
        return prefs(context).getString("SAVED_LOCATION", "");
    }

    // Theme colours

    public static boolean isLightTheme(Context context) {
        // Only the value 2 means dark, so 0 (first start), 1 and any unexpected value all give the
        // light palette.
        return getAppTheme(context) != 2;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The main colour chosen by the user. */
    public static int getThemeColor(Context context) {
        // Falls back in two steps: the user's APP_MAIN_COLOR, else the stored
        // APP_MAIN_COLOR_DEFAULT, else the built-in constant.
        return prefs(context).getInt("APP_MAIN_COLOR", prefs(context).getInt("APP_MAIN_COLOR_DEFAULT", 0xff6ea50f));
    }

    public static int getStatusBarColor(Context context) {
        return getColor(context, isLightTheme(context) ? R.color.white : R.color.dark);
    }

    public static int getIconColor(Context context) {
        return getColor(context, isLightTheme(context) ? R.color.text : R.color.white);
    }

    // View styling

    /** Main text colour on a text view, or the same colour as a tint on an icon. */
    public static void styleText(Context context, View view) {
        tint(view, getColor(context, isLightTheme(context) ? R.color.text : R.color.text_dark));
    }

    /** Secondary (gray) text colour on a text view or an icon. */
    public static void tintSecondary(Context context, View view) {
        tint(view, getColor(context, isLightTheme(context) ? R.color.gray : R.color.gray_dark));
    }

    /**
     * Views that are neither a TextView (which includes EditText and buttons) nor an ImageView are
     * left unchanged.
     */
    static void tint(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Icons get the icon colour; other views the theme background, text views gray text. */
    public static void styleView(Context context, View view) {
        // Images only get the icon tint and return early, keeping their own background.
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(getIconColor(context), PorterDuff.Mode.SRC_IN);
            return;
        }
        // Every non-image view gets the theme background before any text colour is applied.
        styleBackground(context, view);
        // EditText is tested first because it is itself a TextView; in the other order inputs
        // would get the gray secondary colour instead of the main text colour.
        if (view instanceof EditText) {
            styleText(context, view);
        } else if (view instanceof TextView) {
            tintSecondary(context, view);
        }
    }

    public static void styleBackground(Context context, View view) {
        view.setBackgroundColor(getColor(context, isLightTheme(context) ? R.color.white : R.color.dark));
    }

    public static void styleEmptyImage(Context context, ImageView imageView) {
        imageView.setColorFilter(getColor(context, isLightTheme(context) ? R.color.border : R.color.border_dark), PorterDuff.Mode.SRC_IN);
    }

    public static void applyProgressColor(Context context, ProgressBar progressBar) {
        // Both tints are set, so the bar shows the main colour in determinate and indeterminate
        // mode alike.
        progressBar.setProgressTintList(ColorStateList.valueOf(getThemeColor(context)));
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(getThemeColor(context)));
    }

    /** A sheet button: the main colour when enabled, gray when not. */
    public static void styleButton(Context context, TextView button, boolean enabled) {
        button.setBackgroundResource(isLightTheme(context) ? R.drawable.bg_click : R.drawable.bg_click_dark);
        // Only the look changes; the button's clickability is not touched here.
        button.setTextColor(enabled ? getThemeColor(context) : getColor(context, isLightTheme(context) ? R.color.gray : R.color.gray_dark));
    }

    /** Colours every layer of a sheet or popup background with the theme background. */
    public static void styleLayers(Context context, LayerDrawable drawable) {
        int color = getColor(context, isLightTheme(context) ? R.color.white : R.color.dark);
        for (int i = 0; i < drawable.getNumberOfLayers(); i++) {
            // SRC_IN keeps each layer's shape and alpha but replaces its colour, so rounded
            // corners survive the recolouring.
            drawable.getDrawable(i).setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }

    public static void clickEffect(View view) {
        view.playSoundEffect(SoundEffectConstants.CLICK);
    }

    public static void startAnimation(Context context, View view, int animRes) {
        view.startAnimation(AnimationUtils.loadAnimation(context, animRes));
    }

    /**
     * Works with any view attached to the window, since only its window token is passed; flag 0
     * requests no special behaviour.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Screen, dialogs and messages

    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    public static boolean isFullscreen(Activity activity) {
        // Tests the single FLAG_FULLSCREEN bit in the window's flags mask.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static int getScreenWidth(Context context) {
        // Raw pixels, not density-independent units.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static Dialog createDialog(Activity activity, int style) {
        Dialog dialog = new Dialog(activity, style);
        // The title feature must be requested before content is set, so callers call
        // setContentView only after this returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /** True while no fragment with this tag is shown, so a second copy is not stacked. */
    public static boolean canShowDialog(FragmentManager fragmentManager, String tag) {
        return fragmentManager.findFragmentByTag(tag) == null;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void showNoConnection(Context context) {
        showToast(context, context.getString(R.string.error_connect));
    }

    // Files and the media store

    public static String formatSize(long bytes) {
        // Below 1 KB the exact byte count is shown, e.g. 900 gives "900 B".
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // Divides until the value is under 1024 or TB is reached; 5,000,000 bytes gives 4882.8 KB,
        // then 4.77 MB, formatted "4.8 MB". Sizes past 1024 TB stay in TB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator whatever the device language.
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    public static long getFolderSize(File folder) {
        File[] children = folder.listFiles();
        // listFiles returns null for a plain file or an unlistable folder; either case falls back
        // to File.length().
        if (children == null) return folder.length();
        long size = 0;
        // Recurses into subfolders, so the result is the sum of all file lengths in the tree.
        for (File child : children) size += child.isDirectory() ? getFolderSize(child) : child.length();
        return size;
    }

    public static boolean deleteFile(File file) {
        // Children are deleted first because File.delete fails on a folder that is not empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        // The result only reports the top-level delete; a failed child delete shows up as this one
        // failing.
        return file.delete();
    }

    /** Thumbnails are cached under the file's name. */
    public static String getThumbnailName(String path) {
        // Only the last path element is kept, so equal names in different folders give the same
        // thumbnail name.
        return new File(path).getName();
    }

    public static void addToMediaStore(Context context, File file) {
        // Null MIME types let the scanner infer the type from the file name; no completion
        // callback is wanted.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }

    public static void removeFromMediaStore(Context context, File file) {
        // Same scan as above, but with a completion listener that receives the scanned path and
        // its content URI.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, new ScanCleanupListener(context));
    }

    public static void openFile(Activity activity, File file) {
        // The click handler is invoked directly with no view, so it runs at once.
        new OpenFileListener(file, FileUtils.getMimeType(file), activity).onClick(null);
    }

    /** Any type, so that every app that can take the file is offered. */
    public static void openWith(Activity activity, File file) {
        new OpenFileListener(file, "*/*", activity).onClick(null);
    }

    public static void shareFile(Activity activity, File file) {
        // file:// URIs may be handed to other apps
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(FileUtils.getMimeType(file));
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // The chooser lets the user pick the receiving app each time rather than a remembered
        // default.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    /** A sheet with name, size, type (or a folder's contents), folder and date. */
    public static void showFileInfo(Activity activity, File file) {
        ActionSheet sheet = new ActionSheet(activity);
        if (file.isDirectory()) {
            // Sizing a folder walks its whole tree, so the sheet first shows a processing title.
            sheet.addTitle(activity.getString(R.string.processing));
            // The walk runs on a new thread so the UI thread does not block; the task is given the
            // sheet.
            new Thread(new FolderInfoTask(file, activity, sheet)).start();
        } else {
            // Arguments follow the format string's order: name, size, MIME type, parent folder,
            // modified date.
            sheet.addTitle(String.format(activity.getString(R.string.folder_info_s), file.getName(),
                    formatSize(file.length()), FileUtils.getMimeType(file), file.getParent(),
                    FileUtils.formatModifiedDate(activity, file)));
        }
        // Shown at once in both cases; for folders this is before the background walk has
        // finished.
        sheet.show();
    }

    // Bitmaps

    /** Decodes the image at a power-of-two sample size that keeps it at least reqWidth wide. */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while halving once more still keeps the width at or above
        // reqWidth. For outWidth 4000 and reqWidth 1000: 2000 passes, 1000 passes, 500 fails,
        // giving 4 and a 1000-pixel-wide bitmap. A reqWidth of 0 or less decodes at full size.
        while (reqWidth > 0 && options.outWidth / (options.inSampleSize * 2) >= reqWidth) {
            options.inSampleSize *= 2;
        }
        // Must be reset, or the second call would again return only bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap loadBitmap(Context context, int drawableRes) {
        return BitmapFactory.decodeResource(context.getResources(), drawableRes);
    }

    /** Scales to the given width, keeping the aspect ratio. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width) {
        if (bitmap == null) return null;
        // Height scales by the same factor: 400x300 to width 200 gives 300*200/400 = 150; Math.max
        // keeps very wide images at least 1 pixel high.
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static void saveBitmap(File file, Bitmap bitmap) {
        // Creates any missing parent folders so the stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90, so any transparency is lost. A failed open or write is printed
            // and swallowed; the method returns normally.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadInto(Context context, File file, ImageView imageView, boolean fit, int errorRes) {
        RequestCreator request = Picasso.get().load(file);
        // fit waits until the view has a size and scales to it; centerCrop then fills it, cropping
        // the overflow.
        if (fit) request.fit().centerCrop();
        request.error(errorRes);
        // Tagging by context groups this activity's requests so they can be paused or cancelled
        // together by that tag.
        request.tag(context);
        request.into(imageView);
    }

    // Ads

    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Converts the screen width to dp, as the adaptive size expects: 1080 px at density 2.625
        // gives 411.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
    }

    /** Loads a banner and adds it to the container once it has loaded. */
    public static void loadBanner(Activity activity, FrameLayout container, AdSize adSize, String adUnitId, CompleteCallback callback) {
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        // The listener is attached before loadAd so the load result is not missed.
        adView.setAdListener(new AdContainerAttacher(container, adView, callback));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Loads an ad view that a layout already holds; it shows once loaded. */
    public static void loadAdView(Context context, AdView adView) {
        adView.setAdListener(new AdLoadedNotifier(adView, null));
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadInterstitial(Activity activity, AdResultListener listener) {
        // The unit id comes from a string resource; the load result goes to a forwarder wrapping
        // the given listener.
        InterstitialAd.load(activity, activity.getString(R.string.ads_id_interstitial), new AdRequest.Builder().build(), new AdResultForwarder(listener));
    }
}
