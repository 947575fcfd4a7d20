package com.appcore;

import android.app.Activity;
import android.view.View;

/**
 * OK of the exit popup: leaves the app.
 */
public class ConfirmExitListener implements View.OnClickListener {

    public final Activity activity;

    public ConfirmExitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
