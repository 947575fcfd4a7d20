package com.bellatia.downloadmanager;

import static org.junit.Assert.assertEquals;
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
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), 0);
        assertEquals(1, prefs.getInt("APP_THEME", 0));
        assertEquals(Color.parseColor("#6ea50f"), prefs.getInt("APP_MAIN_COLOR", 0));
        assertEquals(downloadFolder().getPath(), prefs.getString("SAVED_LOCATION", null));
        assertEquals("Download Manager", activity.titleView.getText().toString());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.homeFragment.binding.emptyView.isShown());
        // The banner stand-in is attached once loaded, and the first interstitial is held.
        assertTrue(activity.binding.layoutAd.getChildAt(0) instanceof AdView);
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void tabsChangePageAndColoursAndPageZeroEndsSelection() throws Exception {
        assertTrue(downloadFolder().mkdirs());
        assertTrue(new java.io.File(downloadFolder(), "a.txt").createNewFile());
        start();
        int text = ContextCompat.getColor(activity, R.color.text);
        int border = ContextCompat.getColor(activity, R.color.border);
        click(activity.binding.layoutTab2);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(text, ((android.graphics.drawable.ColorDrawable) activity.binding.vTab2.getBackground()).getColor());
        assertEquals(border, ((android.graphics.drawable.ColorDrawable) activity.binding.vTab1.getBackground()).getColor());
        // A long press selects a file; going back to page 0 (tab or swipe) ends the selection.
        activity.settingsFragment.binding.list.getChildAt(0).performLongClick();
        assertEquals("1 selected", activity.titleView.getText().toString());
        activity.binding.viewPager.setCurrentItem(0);
        idle();
        assertEquals(0, activity.settingsFragment.selectedCount);
        assertEquals("Download Manager", activity.titleView.getText().toString());
        assertEquals(text, ((android.graphics.drawable.ColorDrawable) activity.binding.vTab1.getBackground()).getColor());
    }
}
