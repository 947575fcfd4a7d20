/*
 * Drives MainActivity under Robolectric through helpers inherited from AppTest (start, click,
 * idle, clickRow, downloadFolder and the activity field). It then checks the stored preferences,
 * header, tabs, side drawer, colour sheet, outgoing intents and exit popup. Most tests call
 * start() first. The tab test instead creates the download folder and a file before starting, so
 * the file list has a row to long-press. settleDrawer and menuRow let the drawer and its
 * RecyclerView work without real frames or layout passes, and findWheel locates the colour picker
 * inside the sheet's view tree.
 */
package com.bellatia.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void firstStartStoresDefaultsAndShowsHeaderTabsAndEmptyDownloads() {
        start();
        // Preferences live in the file named after the package, mode 0 (private). The fallback 0
        // or null passed to each getter would show up as a failed assertion if first start had not
        // written the key.
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), 0);
        // Theme 1 is the light default; the dark-mode test shows 2 after the toggle and 1 again
        // after toggling back.
        assertEquals(1, prefs.getInt("APP_THEME", 0));
        assertEquals(Color.parseColor("#6ea50f"), prefs.getInt("APP_MAIN_COLOR", 0));
        assertEquals(downloadFolder().getPath(), prefs.getString("SAVED_LOCATION", null));
        assertEquals("Download Manager", activity.titleView.getText().toString());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.downloadListFragment.binding.emptyView.isShown());
        // The banner stand-in is attached once loaded, and the first interstitial is held.
        assertTrue(activity.binding.layoutAd.getChildAt(0) instanceof AdView);
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void tabsChangePageAndColoursAndPageZeroEndsSelection() throws Exception {
        // mkdirs returns false if the folder already exists, so this also asserts a fresh folder;
        // the created file becomes row 0 of the file list.
        assertTrue(downloadFolder().mkdirs());
        assertTrue(new java.io.File(downloadFolder(), "a.txt").createNewFile());
        start();
        int text = ContextCompat.getColor(activity, R.color.text);
        int border = ContextCompat.getColor(activity, R.color.border);
        // The selected tab's underline takes R.color.text and the others R.color.border in the
        // light theme.
        click(activity.binding.layoutTab2);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(text, ((android.graphics.drawable.ColorDrawable) activity.binding.vTab2.getBackground()).getColor());
        assertEquals(border, ((android.graphics.drawable.ColorDrawable) activity.binding.vTab1.getBackground()).getColor());
        // A long press selects a file; going back to page 0 (tab or swipe) ends the selection.
        activity.fileListFragment.binding.list.getChildAt(0).performLongClick();
        assertEquals("1 selected", activity.titleView.getText().toString());
        // Swiping is imitated with setCurrentItem; idle() lets the page-change callbacks run
        // before the selection and colours are checked.
        activity.binding.viewPager.setCurrentItem(0);
        idle();
        assertEquals(0, activity.fileListFragment.selectedCount);
        assertEquals("Download Manager", activity.titleView.getText().toString());
        assertEquals(text, ((android.graphics.drawable.ColorDrawable) activity.binding.vTab1.getBackground()).getColor());
    }

    /** Runs the drawer's slide as frames would (Robolectric draws none). */
    void settleDrawer() {
        // 30 rounds of 40 ms give 1.2 s of looper time, and each computeScroll call advances the
        // drawer's settle animation, so the drawer ends fully open or closed.
        for (int i = 0; i < 30; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(40));
            activity.binding.drawerLayout.computeScroll();
        }
    }

    /** Clicks a row of the side menu (1 dark mode, 2 app colour, ...). */
    void menuRow(int position) {
        androidx.recyclerview.widget.RecyclerView menu = activity.binding.rvLeft;
        // measure(0, 0) is UNSPECIFIED in both directions; the explicit 400x1600 px layout creates
        // the view holders, since findViewHolderForAdapterPosition returns null for rows not laid
        // out and click would then throw.
        menu.measure(0, 0);
        menu.layout(0, 0, 400, 1600);
        click(menu.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void darkModeIsStoredAndTheCheckboxAndColoursFollow() {
        start();
        click(activity.leftIcon);
        settleDrawer();
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        // Row 1 toggles dark mode: APP_THEME becomes 2, the row's checked flag turns on, the
        // header turns dark and the selected tab line turns white.
        menuRow(1);
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), 0);
        assertEquals(2, prefs.getInt("APP_THEME", 0));
        assertTrue(((app.menu.MenuAdapter) activity.binding.rvLeft.getAdapter()).items.get(1).checked);
        int dark = ContextCompat.getColor(activity, R.color.dark);
        assertEquals(dark, ((android.graphics.drawable.ColorDrawable) activity.binding.header.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(activity, R.color.white),
                ((android.graphics.drawable.ColorDrawable) activity.binding.vTab1.getBackground()).getColor());
        // A second click on the same row reverts to theme 1 and clears the check.
        menuRow(1);
        assertEquals(1, prefs.getInt("APP_THEME", 0));
        assertFalse(((app.menu.MenuAdapter) activity.binding.rvLeft.getAdapter()).items.get(1).checked);
        assertEquals(ContextCompat.getColor(activity, R.color.white),
                ((android.graphics.drawable.ColorDrawable) activity.binding.header.getBackground()).getColor());
    }

    @Test
    public void colourConfirmedInTheSheetBecomesTheMainColour() {
        start();
        menuRow(2);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.larswerkman.holocolorpicker.ColorPicker wheel = findWheel(sheet.getWindow().getDecorView());
        // The wheel's old centre colour is the current main colour, here the first-start default.
        assertEquals(Color.parseColor("#6ea50f"), wheel.getOldCenterColor());
        wheel.setColor(Color.BLUE);
        clickRow(sheet.getWindow().getDecorView(), "OK");
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), 0);
        // The expected value is whatever the wheel reports after setColor, and it must match both
        // the stored preference and AppUtils.getThemeColor.
        assertEquals(wheel.getColor(), prefs.getInt("APP_MAIN_COLOR", 0));
        assertEquals(wheel.getColor(), app.common.AppUtils.getThemeColor(activity));
        assertFalse(sheet.isShowing());
    }

    /**
     * Depth-first, pre-order search returning the first ColorPicker found, or null when the tree
     * has none.
     */
    static com.larswerkman.holocolorpicker.ColorPicker findWheel(View view) {
        if (view instanceof com.larswerkman.holocolorpicker.ColorPicker) return (com.larswerkman.holocolorpicker.ColorPicker) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                com.larswerkman.holocolorpicker.ColorPicker found = findWheel(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void menuRowsSendIntentsToOtherApps() {
        start();
        menuRow(3);
        // getNextStartedActivity hands out started intents oldest first, so each must be read
        // right after its row is clicked. Rows 3 and 4 send a chooser whose EXTRA_INTENT holds the
        // real intent.
        android.content.Intent email = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_SENDTO, ((android.content.Intent) email.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getAction());
        menuRow(4);
        android.content.Intent share = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // The shared text must end with the package name.
        assertTrue(((android.content.Intent) share.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
        menuRow(5);
        android.content.Intent store = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // Row 5 starts the store intent directly, with no chooser around it.
        assertEquals("market://search?q=pub:ExampleDev", store.getDataString());
    }

    @Test
    public void backClosesTheDrawerThenConfirmsTheExit() {
        start();
        click(activity.leftIcon);
        settleDrawer();
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        // With the drawer open, back only closes it; the exit popup comes on the next press.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        activity.onBackPressed();
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?", ((TextView) popup.findViewById(R.id.tv_message)).getText().toString());
        // tv_close dismisses the popup without finishing, and a later back press shows the popup
        // again, where tv_action finishes the activity.
        click(popup.findViewById(R.id.tv_close));
        assertFalse(popup.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_action));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dontShowAgainMakesLaterBacksLeaveAtOnce() {
        start();
        activity.onBackPressed();
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView dontShow = popup.findViewById(R.id.bt_cancel);
        assertEquals("Don't show this again", dontShow.getText().toString());
        click(dontShow);
        assertFalse(popup.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The latest dialog is still the first popup, so the second back press finished without
        // showing a new one.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() == popup);
    }
}
