/*
 * A themed loading popup whose show() creates the dialog, looks up its views, fills in the message
 * and starts the spinner animation. The showMessage methods then swap the spinner and progress bar
 * for a message with a close button and an optional action button. Those methods use the views
 * found in show(), so show() has to be called first. When keepScreenOn is set, the screen flag is
 * added on show and cleared again by the dismiss listener.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.common.AppUtils;
import com.bellatia.downloadmanager.R;
import app.res.Id;
import app.res.Layout;
import app.res.Style;
import app.util.FileUtils;

/**
 * Styled loading dialog
 */
@SuppressWarnings("unused")
public class LoadingDialog {
    public final Activity activity;
    public Dialog dialog;

    public ImageView spinner;
    public TextView messageView;
    public ProgressBar progressBar;

    public TextView closeView;
    public TextView actionView;

    public String message;

    public boolean cancelable = true;
    public boolean keepScreenOn = false;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // A new Dialog is built on each call, so dialog always refers to the latest one shown.
        dialog = AppUtils.createDialog(activity, Style.dialog_anim_fade_in_out);
        if (keepScreenOn) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        dialog.setContentView(Layout.popup_view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (keepScreenOn) {
                    // The flag is cleared through the outer dialog field, which show() assigned
                    // before the listener could run.
                    LoadingDialog.this.dialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });

        // When cancelable, a tap on the outer parent layout dismisses the popup, in addition to
        // the back-button cancel set above.
        if (cancelable) {
            dialog.findViewById(Id.layout_parent).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }
            );
        }

        spinner = (ImageView) dialog.findViewById(Id.iv_spinner);
        messageView = (TextView) dialog.findViewById(Id.tv_message);
        progressBar = (ProgressBar) dialog.findViewById(Id.progress_bar);
        closeView = (TextView) dialog.findViewById(Id.tv_close);
        actionView = (TextView) dialog.findViewById(Id.tv_action);

        // A blank message falls back to the generic "processing" string, and the fallback is
        // stored back into the field.
        if (FileUtils.isBlank(message)) {
            message = activity.getString(R.string.processing);
        }

        //Set message
        messageView.setText(message);

        // Change color
        messageView.setLinkTextColor(AppUtils.getThemeColor(activity));
        spinner.setColorFilter(AppUtils.getThemeColor(activity), PorterDuff.Mode.SRC_IN);

        // The unfilled track uses the border colour and the filled part uses the theme colour.
        progressBar.getProgressDrawable().setTint(
        AppUtils.getColor(activity, R.color.border));
        progressBar.setProgressTintList(ColorStateList.valueOf(
        AppUtils.getThemeColor(activity)));

        closeView.setTextColor(AppUtils.getThemeColor(activity));
        actionView.setTextColor(AppUtils.getThemeColor(activity));

        // Load spinning animation
        AppUtils.startAnimation(activity, spinner, R.anim.rotate_spinner);

        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showMessageWithCloseText(String message, String closeText) {
        // The animation is cleared before the spinner is hidden so the rotation stops rather than
        // running on an invisible view.
        spinner.clearAnimation();

        spinner.setVisibility(View.GONE);
        if (messageView.getVisibility() == View.GONE) {
            messageView.setVisibility(View.VISIBLE);
        }

        messageView.setText(message);

        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }

        // The action row is looked up again on each call because no field holds it.
        if (dialog.findViewById(Id.layout_action).getVisibility() == View.GONE) {
            dialog.findViewById(Id.layout_action).setVisibility(View.VISIBLE);
        }

        if (closeView.getVisibility() == View.GONE) {
            closeView.setVisibility(View.VISIBLE);
        }

        // The action button is hidden here; showMessageWithAction shows it again afterwards, so
        // calling the two in that order matters.
        if (actionView.getVisibility() == View.VISIBLE) {
            actionView.setVisibility(View.GONE);
        }

        closeView.setText(closeText);
        // A new listener replaces any earlier one, so repeated calls do not stack handlers.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.clickEffect(v);
                dismiss();
            }
        });
    }

    public void showMessageWithClose(String message) {
        showMessageWithCloseText(message, activity.getString(R.string.close));
    }

    public void showMessageWithAction(String message, String closeText,
                                      String actionText, View.OnClickListener actionListener) {
        // The close variant runs first because it resets visibility and would otherwise hide the
        // action button set below.
        showMessageWithCloseText(message, closeText);

        actionView.setText(actionText);
        actionView.setOnClickListener(actionListener);
        actionView.setVisibility(View.VISIBLE);
    }
}
