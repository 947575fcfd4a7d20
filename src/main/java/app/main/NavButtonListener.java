/*
 * Handles the navigation button. With no files selected, it opens the start-side drawer and tries
 * an interstitial ad. With a selection, it clears the selection instead, and no ad is tried.
 */
package app.main;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.common.AppUtils;

import com.bellatia.downloadmanager.MainActivity;

public class NavButtonListener implements View.OnClickListener {

    public final MainActivity activity;


    public NavButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.clickEffect(v);
        if (activity.fileListFragment.selectedCount == 0) {
            // Open the drawer on the start side (Gravity.START)
            DrawerLayout drawerLayout = activity.binding.drawerLayout;
            drawerLayout.openDrawer(Gravity.START);
            MainActivity.showInterstitialAd(activity);

        } else {
            activity.fileListFragment.clearSelection();
        }
    }

}
