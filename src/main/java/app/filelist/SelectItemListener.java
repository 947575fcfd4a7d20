/*
 * Popup Select item handler: flips the selected flag of the row at the captured position,
 * refreshes that row, and recounts through updateTitle to switch the toolbar mode.
 */
package app.filelist;

import android.view.View;

public class SelectItemListener implements View.OnClickListener {

	public final int position;
	public final FileListFragment fragment;

	public SelectItemListener(FileListFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		fragment.files.get(position).selected = !fragment.files.get(position).selected;
		fragment.adapter.notifyItemChanged(position);
		fragment.updateTitle();
	}
}
