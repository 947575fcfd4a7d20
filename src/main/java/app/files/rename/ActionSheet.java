/*
 * Builds a bottom-anchored dialog. Its scrollable content column is filled by addTitle, addMessage
 * and addButton, and show() presents it. The constructor inflates the sheet layout, makes the
 * window background transparent, tints the scroll view's layered background and routes taps on the
 * surrounding parent view to DismissClickListener. show() applies the cancelable flag, may
 * recolour the background, appends a Cancel button and slides the content up. Content added after
 * show() lands below that Cancel button. The dismiss listener forwards every close to
 * dismissCallback, whatever closed the dialog.
 */
package app.files.rename;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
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
import app.util.FileUtils;
import app.common.AppUtils;

public class ActionSheet {

    // Sheet options
    public boolean cancelable = true;
    /**
     * When false, show() appends a Cancel button. Nothing shown sets this to true, so each show()
     * call on the same sheet appends another Cancel button.
     */
    public boolean cancelAdded = false;
    /**
     * When false, show() paints the parent view with the crystal colour and blanks the first five
     * background layers. When true, it keeps the tint applied by styleLayers in the constructor.
     */
    public boolean defaultColors = false;

    public final Activity activity;
    public final Dialog dialog;
    /**
     * Set only by addTitle with non-blank text, so it stays null unless a title was added.
     * FolderInfoTask writes its summary into this view.
     */
    public TextView titleView;
    /**
     * Read at dismiss time, so it may be assigned any time after construction.
     */
    public DismissCallback dismissCallback;


    public View parentView;
    public ScrollView scrollView;
    public LinearLayout contentLayout;


    public ActionSheet(Activity activity) {
        this.activity = activity;

        // Init dialog
        dialog = AppUtils.createDialog(activity, Style.dialog_anim_fade_in_out);
        // The layout must contain layout_parent, scroll_view and layout_content, because the
        // lookups below cast them without null checks.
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
        // The cast on the line above requires scroll_view's background to be a layer list.
        AppUtils.styleLayers(activity, layerDrawable);

        // Set clicks
        parentView.setOnClickListener(new DismissClickListener(this));
    }


    public void show() {

        // Colorize views
        if (!defaultColors) {
            parentView.setBackgroundColor(AppUtils.getColor(activity, R.color.crystal));

            LayerDrawable layerDrawable = (LayerDrawable) scrollView.getBackground();

            // SRC_IN with a fully transparent colour makes each layer draw nothing. The background
            // must have at least five layers for indices 0 to 4.
            layerDrawable.getDrawable(0).setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN));
            layerDrawable.getDrawable(1).setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN));
            layerDrawable.getDrawable(2).setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN));
            layerDrawable.getDrawable(3).setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN));
            layerDrawable.getDrawable(4).setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN));
        }

        // Add cancel button
        if (!cancelAdded)
            addButton(activity.getString(R.string.cancel), true, new NoopClickListener(this));

        // Show options
        dialog.setCancelable(cancelable);
        // setCancelable takes the field's value only here, so a later change to cancelable reaches
        // the back key only on the next show(). DismissClickListener, by contrast, reads the field
        // on every tap.
        dialog.show();

        // Animate layout
        AppUtils.startAnimation(activity, scrollView, R.anim.slide_up_in);
    }


    public void addTitle(String title) {

        // isBlank treats null, empty and whitespace-only text alike, so a title such as "  " adds
        // nothing and leaves titleView as it was.
        if (!FileUtils.isBlank(title)) {

            // Inflated with a null root, so the view has no parent until addView attaches it at
            // the end of the column.
            titleView = (TextView) LayoutInflater.from(activity).
                    inflate(Layout.action_sheet_child_title, null);

            AppUtils.styleView(activity, titleView);
            AppUtils.styleText(activity, titleView);

            titleView.setText(title);
            contentLayout.addView(titleView);
        }
    }


    /**
     * The dismiss argument decides whether the dialog closes after the listener runs. The listener
     * must be non-null, because the wrapper calls it unconditionally.
     */
    public void addButton(String title, final boolean dismiss, final View.OnClickListener listener) {

        TextView button = (TextView) LayoutInflater.from(activity).
                inflate(Layout.action_sheet_child_button, null);

        button.setText(title);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                listener.onClick(v);
                // Runs after the caller's listener, so that listener still sees the dialog open.
                if (dismiss) dialog.dismiss();
            }
        });

        // Style
        AppUtils.styleButton(activity, button, true);

        contentLayout.addView(button);
    }


    public void addMessage(String message) {

        if (!FileUtils.isBlank(message)) {

            // Uses the same layout and styling as addTitle, but keeps the view in a local
            // variable, so the titleView field keeps pointing at the real title.
            TextView titleView = (TextView) LayoutInflater.from(activity).
                    inflate(Layout.action_sheet_child_title, null);

            AppUtils.styleView(activity, titleView);
            AppUtils.styleText(activity, titleView);

            titleView.setText(message);
            contentLayout.addView(titleView);
        }
    }

}
