/*
 * Recolors the tabs whenever a ViewPager page is selected, and drops any file selection when the
 * first page is selected.
 */
package app.main;

import androidx.viewpager.widget.ViewPager;

import com.bellatia.downloadmanager.MainActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;


    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        MainActivity.refreshTabColors(activity);
        // Clearing the selection here returns ActionButtonListener and NavButtonListener, which
        // branch on selectedCount, to their add and drawer behavior.
        if (position == 0) {
            if (activity.fileListFragment.selectedCount > 0) {
                activity.fileListFragment.clearSelection();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
