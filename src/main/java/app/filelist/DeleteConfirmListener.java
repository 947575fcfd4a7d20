/*
 * Confirm-button handler for bulk deletion: deletes every selected row through
 * FileListFragment.deleteSelected, then dismisses the LoadingDialog it was given.
 */
package app.filelist;

import android.view.View;

import app.dialogs.LoadingDialog;

public class DeleteConfirmListener implements View.OnClickListener {

	public final LoadingDialog dialog;
	public final FileListFragment fragment;

	public DeleteConfirmListener(FileListFragment fragment, LoadingDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		fragment.deleteSelected();
		dialog.dismiss();
	}
}
