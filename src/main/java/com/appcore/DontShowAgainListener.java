package com.appcore;

import android.app.Activity;
import android.view.View;

import app.common.AppUtils;

import com.bellatia.downloadmanager.R;

/**
 * "Don't show this again" of the exit popup: later backs leave at once. The popup closes through
 * its own close action.
 */
public class DontShowAgainListener implements View.OnClickListener {

    public final Activity activity;

    public DontShowAgainListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.putBoolean(activity, "CONFIRM_EXIT", false);
        v.getRootView().findViewById(R.id.tv_close).performClick();
    }
}
