/*
 * Sets up a top-anchored dialog for text input whose result goes to a RenameListener. The
 * constructor creates the dialog and stores it in the static dialog field. It also asks for the
 * soft keyboard to open on show, looks up the content views and inflates the input field. Taps on
 * the surrounding parent view go to InputOutsideClickListener. That listener and InputWatcher read
 * this sheet's public fields, such as cancelable, outsideCancel, inputField and confirmButton.
 */
package app.files.rename;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.res.Id;
import app.res.Layout;
import app.res.Style;
import app.callback.DismissCallback;
import app.files.rename.callbacks.RenameListener;
import app.common.AppUtils;

public class InputSheet {

    public final Activity activity;
    /**
     * Static, so each new InputSheet replaces it, and InputOutsideClickListener dismisses whichever
     * was created last.
     */
    public static Dialog dialog;
    /**
     * Read when the dialog closes, so it can be set after construction.
     */
    public DismissCallback dismissCallback;

    /**
     * Inflated by the constructor with a null root, so it has no parent.
     */
    public EditText inputField;
    /**
     * Must be assigned before InputWatcher sees any text change, because the watcher enables and
     * styles it without a null check.
     */
    public TextView confirmButton;


    public View parentView;
    public ScrollView scrollView;
    public LinearLayout contentLayout;

    // Input listener
    public RenameListener inputListener;

    // Other vars
    public String hint = "";
    public String text = "";
    public int maxLength = 5;
    public boolean multiLine = false;
    public boolean singleLine = false;
    public InputFilter[] filters = null;
    public boolean passwordMode = false;
    public boolean phoneInput = false;
    public boolean selectAll = false;
    public boolean requireText = false;
    public boolean keepBackground = true;
    public boolean cancelable = true;
    public boolean outsideCancel = true;
    public boolean confirmClosed = false;


    public InputSheet(Activity activity) {
        this.activity = activity;

        // Init dialog
        dialog = AppUtils.createDialog(activity, Style.dialog_anim_fade_in_out);
        dialog.setContentView(Layout.action_sheet_parent_top);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // SOFT_INPUT_STATE_VISIBLE opens the keyboard as soon as the dialog window gains focus,
        // without waiting for a tap on the field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Dismiss callback
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                if (dismissCallback != null) dismissCallback.onDismiss();
            }
        });

        // Init vars
        parentView = dialog.findViewById(Id.layout_parent);

        scrollView = (ScrollView) dialog.findViewById(Id.scroll_view);
        contentLayout = (LinearLayout) dialog.findViewById(Id.layout_content);
        inputField = (EditText) LayoutInflater.from(activity).inflate(Layout.action_sheet_child_input, null);

        // Colorize background
        LayerDrawable layerDrawable = (LayerDrawable) scrollView.getBackground();
        AppUtils.styleLayers(activity, layerDrawable);

        // Outside click hides the keyboard and dismisses
        parentView.setOnClickListener(new InputOutsideClickListener(this));
    }

}
