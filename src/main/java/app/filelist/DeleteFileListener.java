/*
 * Handles the Delete popup item by asking for confirmation in a LoadingDialog. On OK it deletes
 * the file, removes it from the media store and drops its row from the fragment's list and
 * adapter.
 */
package app.filelist;

import android.view.View;

import app.common.AppUtils;
import app.dialogs.LoadingDialog;

import com.bellatia.downloadmanager.R;

import java.io.File;

public class DeleteFileListener implements View.OnClickListener {

	public final File file;
	public final int position;
	public final FileListFragment fragment;

	public DeleteFileListener(FileListFragment fragment, File file, int position) {
		this.fragment = fragment;
		this.file = file;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		final LoadingDialog dialog = new LoadingDialog(fragment.activity);
		dialog.show();
		dialog.showMessageWithAction(
				fragment.getString(R.string.confirm_delete_item),
				fragment.getString(R.string.cancel),
				fragment.getString(R.string.ok),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A file that is already gone counts as deleted. If delete() fails, the
						// dialog stays open with an error and the row is kept. The captured
						// position must still index this file in fragment.files.
						if (!file.exists() || file.delete()) {
							dialog.dismiss();
							AppUtils.removeFromMediaStore(fragment.activity, file);
							fragment.files.remove(position);
							fragment.adapter.notifyItemRemoved(position);
							fragment.updateEmptyState();
						} else {
							dialog.showMessageWithClose(fragment.getString(R.string.cannot_delete_this_file));
						}
					}
				});
	}
}
