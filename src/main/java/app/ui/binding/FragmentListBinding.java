/*
 * Inflates the list fragment layout and binds its root, empty-state view and RecyclerView, failing
 * at once when either child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatia.downloadmanager.R;

public final class FragmentListBinding {

	public final View emptyView;
	
	public final RecyclerView list;
	
	public final RelativeLayout rootView;

	public FragmentListBinding(RelativeLayout rootView, View emptyView, RecyclerView list) {
		this.rootView = rootView;
		this.emptyView = emptyView;
		this.list = list;
	}

	/**
	 * Inflated with no parent. empty is checked before rv, so the NullPointerException names the
	 * first one missing, and says "empty" when both are; a root that is not a RelativeLayout fails
	 * its cast.
	 */
	public static FragmentListBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.fragment_list, null, false);
		String missingId;
		View emptyView = root.findViewById(R.id.empty);
		if (emptyView != null) {
			RecyclerView list = (RecyclerView) root.findViewById(R.id.rv);
			if (list != null)
				return new FragmentListBinding((RelativeLayout) root, emptyView, list);
			missingId = "rv";
		} else {
			missingId = "empty";
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
