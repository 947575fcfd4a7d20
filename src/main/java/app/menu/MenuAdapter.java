/*
 * RecyclerView adapter that draws a list of MenuItem rows from one layout, where each row is
 * either a section title or an entry. onCreateViewHolder inflates the row and the holder wires
 * click and long-press to the adapter's listener field. onBindViewHolder then applies theme
 * colours and fills text, icons, description and checkbox from the item at that position. The
 * adapter keeps the caller's list reference, not a copy, so changes to that list appear only after
 * a RecyclerView notify call.
 */
package app.menu;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;

import com.bellatia.downloadmanager.R;
import app.res.DrawableIds;
import app.res.Id;
import app.res.Layout;
import app.callback.ItemClickListener;
import app.model.MenuItem;
import app.util.FileUtils;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    public final Activity activity;
    public final ArrayList<MenuItem> items;
    /**
     * Read at click time, so it can be set or replaced after holders exist; while it is null,
     * clicks do nothing but long presses are still consumed.
     */
    public ItemClickListener listener;

    /**
     * Non-static inner class so its click handlers can read the adapter's current listener.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout itemInsideLayout, itemLayout, titleLayout;
        public final TextView itemDesText, itemText, titleDesText, titleText;
        public final ImageView iconImage, rightIcon, checkboxIcon;

        public MenuViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getAdapterPosition can return NO_POSITION (-1) while the data is
                        // changing, and the listener receives that value as is.
                        listener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onItemLongClick(view, getAdapterPosition());
                    }
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                }
            });
            // Every row holds both the title and the item sub-layouts; binding shows one and hides
            // the other.
            titleLayout = view.findViewById(Id.layout_title);
            itemLayout = view.findViewById(Id.layout_item);
            itemInsideLayout = view.findViewById(Id.layout_item_inside);
            titleText = view.findViewById(Id.tv_title);
            titleDesText = view.findViewById(Id.tv_title_des);
            itemText = view.findViewById(Id.tv_item);
            itemDesText = view.findViewById(Id.tv_item_des);
            iconImage = view.findViewById(Id.iv_icon);
            rightIcon = view.findViewById(Id.iv_right);
            checkboxIcon = view.findViewById(Id.iv_checkbox);
        }
    }

    public MenuAdapter(Activity activity, ArrayList<MenuItem> menuItems) {
        this.activity = activity;
        this.items = menuItems;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so layout params resolve.
        return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layout.item_menu, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        // The item's disabled flag is reflected through the enabled state of its item layout.
        holder.itemLayout.setEnabled(!items.get(position).disabled);
        // The background is chosen per theme on each bind, so rebound rows pick up a theme change.
        holder.itemLayout.setBackgroundResource(AppUtils.isLightTheme(activity) ? DrawableIds.bg_click : DrawableIds.bg_click_dark);
        AppUtils.styleBackground(activity, holder.itemInsideLayout);
        AppUtils.styleText(activity, holder.titleText);
        AppUtils.tintSecondary(activity, holder.titleDesText);
        // Items flagged iconColored get the secondary tint on their icon; others use the regular
        // text styling.
        if (items.get(position).iconColored) {
            AppUtils.tintSecondary(activity, holder.iconImage);
        } else {
            AppUtils.styleText(activity, holder.iconImage);
        }
        AppUtils.styleText(activity, holder.itemText);
        AppUtils.tintSecondary(activity, holder.itemDesText);
        AppUtils.tintSecondary(activity, holder.checkboxIcon);
        AppUtils.styleText(activity, holder.checkboxIcon);
        // With no custom right icon, the default arrow gets a border-colour filter for the current
        // theme; a custom icon gets the secondary tint instead.
        if (items.get(position).rightIconRes == 0) {
            holder.rightIcon.setColorFilter(AppUtils.getColor(activity, AppUtils.isLightTheme(activity) ? R.color.border : R.color.border_dark), PorterDuff.Mode.SRC_IN);
        } else {
            AppUtils.tintSecondary(activity, holder.rightIcon);
        }
        // isTitle decides which half of the row shows; exactly one of the two layouts is visible.
        holder.titleLayout.setVisibility(items.get(position).isTitle ? View.VISIBLE : View.GONE);
        holder.itemLayout.setVisibility(items.get(position).isTitle ? View.GONE : View.VISIBLE);
        // The same title goes into both text views, so whichever layout is visible shows it.
        holder.titleText.setText(items.get(position).title);
        holder.itemText.setText(items.get(position).title);
        // When FileUtils.isBlank accepts the description, both description views are hidden;
        // otherwise both show the same text.
        if (FileUtils.isBlank(items.get(position).description)) {
            holder.itemDesText.setVisibility(View.GONE);
            holder.titleDesText.setVisibility(View.GONE);
        } else {
            holder.itemDesText.setVisibility(View.VISIBLE);
            holder.itemDesText.setText(items.get(position).description);
            holder.titleDesText.setVisibility(View.VISIBLE);
            holder.titleDesText.setText(items.get(position).description);
        }
        // An iconRes of 0 means no icon: the view is hidden and its drawable cleared, so a
        // recycled row does not keep the previous item's icon.
        holder.iconImage.setVisibility(items.get(position).iconRes == 0 ? View.GONE : View.VISIBLE);
        if (items.get(position).iconRes == 0) {
            holder.iconImage.setImageDrawable(null);
        } else {
            holder.iconImage.setImageResource(items.get(position).iconRes);
        }
        // Checkbox rows show the checkbox in place of the right icon; the checked flag picks the
        // drawable even when the checkbox is hidden.
        holder.checkboxIcon.setVisibility(items.get(position).hasCheckbox ? View.VISIBLE : View.GONE);
        holder.checkboxIcon.setImageResource(items.get(position).checked ? DrawableIds.ic_checkbox_checked : DrawableIds.ic_checkbox_uncheck);
        holder.rightIcon.setVisibility(items.get(position).hasCheckbox ? View.GONE : View.VISIBLE);
        // rightIconRes 0 falls back to the arrow drawable, which is the case that got the border
        // tint above.
        if (items.get(position).rightIconRes == 0) {
            holder.rightIcon.setImageResource(DrawableIds.ic_arrow_right);
        } else {
            holder.rightIcon.setImageResource(items.get(position).rightIconRes);
        }
    }
}
