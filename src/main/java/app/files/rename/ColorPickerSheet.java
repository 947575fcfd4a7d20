/*
 * Shows a bottom dialog with a colour wheel and OK and Cancel buttons, and reports the chosen
 * colour through colorListener. The constructor prepares the dialog, view references and tinted
 * background, and sends taps on the surrounding parent view to ColorCancelListener. show() builds
 * the wheel from selectedColor, adds the buttons and slides the content in. On OK,
 * ColorConfirmListener reads the colour back from the wheel. Every close is forwarded to
 * dismissCallback.
 */
package app.files.rename;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bellatia.downloadmanager.R;
import app.res.Id;
import app.res.Layout;
import app.res.Style;
import app.callback.DismissCallback;
import app.files.rename.callbacks.ColorPickedCallback;
import app.common.AppUtils;

import com.larswerkman.holocolorpicker.ColorPicker;

public class ColorPickerSheet {

    public final Activity activity;
    public final Dialog dialog;
    public DismissCallback dismissCallback;

    /**
     * Null until show() creates it. ColorConfirmListener and ColorSwatchListener dereference it,
     * so they work only after show().
     */
    public ColorPicker colorPicker;


    public View parentView;
    public ScrollView scrollView;
    public LinearLayout contentLayout;

    // Color listener
    public ColorPickedCallback colorListener;

    // Other vars
    public boolean colorSet = false;
    /**
     * Starting colour for the wheel and its old-centre half; set it before show().
     */
    public int selectedColor = Color.BLACK;

    public boolean pickerVisible = false;
    public boolean animated = false;
    public int colorMode = 0;

    public boolean wrapContent = false;

    public boolean dismissed = false;


    public ColorPickerSheet(Activity activity) {
        this.activity = activity;

        // Init dialog
        dialog = AppUtils.createDialog(activity, Style.dialog_anim_fade_in_out);
        // Uses the same parent layout and view ids as ActionSheet, so layout_parent, scroll_view
        // and layout_content must exist for the lookups below.
        dialog.setContentView(Layout.action_sheet_parent_bottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Dismiss callback
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                if (dismissCallback != null) dismissCallback.onDismiss();
            }
        });

        // Init view references
        parentView = dialog.findViewById(Id.layout_parent);

        scrollView = (ScrollView) dialog.findViewById(Id.scroll_view);
        contentLayout = (LinearLayout) dialog.findViewById(Id.layout_content);

        // Colorize background
        LayerDrawable layerDrawable = (LayerDrawable) scrollView.getBackground();
        AppUtils.styleLayers(activity, layerDrawable);

        // Set clicks
        parentView.setOnClickListener(new ColorCancelListener(this));
    }


    /**
     * Puts the colour wheel, set to selectedColor, and the OK and Cancel buttons in the sheet, then
     * shows it.
     */
    public void show() {
        // Each call builds a fresh wheel and appends it with another pair of buttons, so calling
        // show() twice on one sheet stacks duplicates.
        colorPicker = new ColorPicker(activity);
        // The old centre gets the same value, so both halves of the centre start at selectedColor.
        colorPicker.setOldCenterColor(selectedColor);
        colorPicker.setColor(selectedColor);
        contentLayout.addView(colorPicker);
        addButton(activity.getString(R.string.ok), new ColorConfirmListener(this));
        addButton(activity.getString(R.string.cancel), new ColorDismissListener(this));
        dialog.show();
        AppUtils.startAnimation(activity, scrollView, R.anim.slide_up_in);
    }

    /**
     * Buttons go below the wheel in call order. Unlike ActionSheet.addButton, this attaches the
     * listener directly, so the listener must close the dialog itself.
     */
    public void addButton(String title, View.OnClickListener listener) {
        TextView button = (TextView) LayoutInflater.from(activity).inflate(Layout.action_sheet_child_button, null);
        button.setText(title);
        button.setOnClickListener(listener);
        AppUtils.styleButton(activity, button, true);
        contentLayout.addView(button);
    }

}
