package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the views of one inflated main layout; every field is final, set once by the constructor,
 * and never null-checked here.
 */
public final class MainBinding {

	public final DrawerLayout drawerMain;
	
	public final DrawerLayout drawerSecondary;
	
	public final View divider;
	
	public final FrameLayout adFrame;
	
	public final LinearLayout bottomPanel;
	
	public final LinearLayout footerPanel;

	public final LinearLayout topPanel;

	public final LinearLayout middlePanel;
	
	public final RecyclerView list;

	public final View leftSpacer;

	public final RelativeLayout rootLayout;

	public final View rightSpacer;

	public final TextView subtitleText;

	public final TextView titleText;

	public final ViewPager pager;

	/**
	 * Parameter order differs from the field order above, so callers must follow this signature;
	 * the two DrawerLayout arguments, and the View spacers, share types and would swap silently.
	 */
	public MainBinding(DrawerLayout drawerMain, DrawerLayout drawerSecondary, View divider,
			FrameLayout adFrame, RelativeLayout rootLayout, LinearLayout topPanel,
			LinearLayout middlePanel, LinearLayout bottomPanel, LinearLayout footerPanel,
            RecyclerView list, TextView titleText, TextView subtitleText, View leftSpacer, View rightSpacer,
			ViewPager pager) {
		this.drawerMain = drawerMain;
		this.drawerSecondary = drawerSecondary;
		this.divider = divider;
		this.adFrame = adFrame;
		this.rootLayout = rootLayout;
		this.topPanel = topPanel;
		this.middlePanel = middlePanel;
		this.bottomPanel = bottomPanel;
		this.footerPanel = footerPanel;
		this.list = list;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.leftSpacer = leftSpacer;
		this.rightSpacer = rightSpacer;
		this.pager = pager;
	}
}
