/*
 * A popup menu whose constructor builds the dialog at once and finds its views, so items can be
 * added before it is shown. addItem inflates one row per call, themes its icon and text, and wraps
 * the caller's handler in a MenuItemClickListener that closes the menu after a click. Dismissal,
 * whether from an item, an outside tap or the system, reaches dismissListener through the dialog's
 * dismiss listener.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.callback.DismissCallback;
import app.common.AppUtils;
import app.res.DrawableIds;
import app.res.Id;
import app.res.Layout;
import app.res.Style;

public class PopupMenuDialog {

    public final Activity activity;
    public final Dialog dialog;

    public final View rootLayout;
    public final ScrollView scrollView;
    public final LinearLayout contentLayout;

    /**
     * Read when the dialog is dismissed rather than when it is built, so it can be assigned at any
     * time before the menu closes.
     */
    public DismissCallback dismissListener;

    public boolean dismissOnTouchOutside = true;
    public boolean showIcons = false;
    public boolean cancelable = true;

    public int gravity = 0;
    public int columns = 1;
    public int spacing = 0;
    public int selectedIndex = 0;
    public int paddingTop = 0;
    public int paddingBottom = 0;
    public int menuWidth = 0;

    public PopupMenuDialog(Activity activity) {
        this.activity = activity;
        dialog = AppUtils.createDialog(activity, Style.dialog_anim_fade_in_out);
        dialog.setContentView(Layout.popup_menu);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The null check lets the menu be used without a callback.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        // Initiate views
        rootLayout = dialog.findViewById(Id.layout_parent);
        scrollView = (ScrollView) dialog.findViewById(Id.scroll_view);
        contentLayout = (LinearLayout) dialog.findViewById(Id.layout_content);

        
        // The scroll view's background must be a LayerDrawable, or this cast fails.
        AppUtils.styleLayers(activity, (LayerDrawable) scrollView.getBackground());

        // Apply the on click event
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the parent layout around the content close the menu only while
                // dismissOnTouchOutside is true, and the flag is checked at tap time.
                if (dismissOnTouchOutside) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Add item to the menu
     * @param icon The icon resource id
     * @param name Name of the menu item
     * @param clickListener Click listener of the menu item
     */
    public void addItem(int icon, String name, View.OnClickListener clickListener) {
        // Inflated without a parent, so the row's root layout params are not applied against
        // contentLayout.
        ViewGroup itemLayout = (ViewGroup) LayoutInflater.from(activity).inflate(Layout.item_popup_menu, null);
        View layoutParent = itemLayout.findViewById(Id.layout_parent);
        ImageView ivIcon = (ImageView) itemLayout.findViewById(Id.iv_icon);
        TextView tvName = (TextView) itemLayout.findViewById(Id.tv_name);
        
        // Set the click drawable and text color
        layoutParent.setBackgroundResource(
        AppUtils.isLightTheme(activity) ? DrawableIds.bg_click : DrawableIds.bg_click_dark);
        AppUtils.styleText(activity, tvName);

        // Refresh theme for views
        AppUtils.styleView(activity, ivIcon);
        AppUtils.styleView(activity, tvName);

        // Set icon and name
        if (icon != 0) {
            ivIcon.setImageResource(icon);
        } else {
            ivIcon.setVisibility(View.GONE);
        }

        tvName.setText(name);
        // Apply the click listener
        itemLayout.setOnClickListener(new MenuItemClickListener(this, clickListener, true));

        // Rows are appended in call order, so the first item added appears at the top.
        contentLayout.addView(itemLayout);
    }
}
