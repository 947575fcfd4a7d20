/*
 * Binds the main screen's views from activity_main: the drawer root, header, ad container, left
 * panel and its list, the two tab rows with their labels and indicator views, and the view pager.
 * inflate builds it in one pass, and the same root fills both rootView and drawerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellatia.downloadmanager.R;

public final class MainBinding {

	/**
	 * The same object as drawerLayout, because inflate passes the inflated root for both.
	 */
	public final DrawerLayout rootView;
	
	public final DrawerLayout drawerLayout;
	
	public final View header;
	
	public final FrameLayout layoutAd;
	
	public final LinearLayout layoutTab1;
	
	public final LinearLayout layoutTab2;

	public final LinearLayout layoutParent;

	public final LinearLayout layoutTab;
	
	public final RecyclerView rvLeft;

	public final View vTab1;

	public final RelativeLayout layoutLeft;

	public final View vTab2;

	public final TextView tvTab2;

	public final TextView tvTab1;

	public final ViewPager viewPager;

	/**
	 * Stores each view as given; no argument is checked, so any field may be null.
	 */
	public MainBinding(DrawerLayout rootView, DrawerLayout drawerLayout, View header,
			FrameLayout layoutAd, RelativeLayout layoutLeft, LinearLayout layoutParent,
			LinearLayout layoutTab, LinearLayout layoutTab1, LinearLayout layoutTab2,
            RecyclerView rvLeft, TextView tvTab1, TextView tvTab2, View vTab1, View vTab2,
			ViewPager viewPager) {
		this.rootView = rootView;
		this.drawerLayout = drawerLayout;
		this.header = header;
		this.layoutAd = layoutAd;
		this.layoutLeft = layoutLeft;
		this.layoutParent = layoutParent;
		this.layoutTab = layoutTab;
		this.layoutTab1 = layoutTab1;
		this.layoutTab2 = layoutTab2;
		this.rvLeft = rvLeft;
		this.tvTab1 = tvTab1;
		this.tvTab2 = tvTab2;
		this.vTab1 = vTab1;
		this.vTab2 = vTab2;
		this.viewPager = viewPager;
	}

	public DrawerLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates activity_main without a parent and binds its views by id.
	 */
	public static MainBinding inflate(LayoutInflater inflater) {
		// Unlike the other bindings, no view is checked here. An id missing from the layout leaves
		// its field null, which only shows when a caller uses it. A root that is not a
		// DrawerLayout fails this cast.
		DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
		// Each findViewById result takes the type of its constructor parameter by inference, so a
		// view of the wrong class throws ClassCastException here.
		return new MainBinding(root, root, root.findViewById(R.id.header),
				root.findViewById(R.id.layout_ad), root.findViewById(R.id.layout_left),
				root.findViewById(R.id.layout_parent), root.findViewById(R.id.layout_tab),
				root.findViewById(R.id.layout_tab_1), root.findViewById(R.id.layout_tab_2),
				root.findViewById(R.id.rv_left), root.findViewById(R.id.tv_tab_1),
				root.findViewById(R.id.tv_tab_2), root.findViewById(R.id.v_tab_1),
				root.findViewById(R.id.v_tab_2), root.findViewById(R.id.view_pager));
	}
}
