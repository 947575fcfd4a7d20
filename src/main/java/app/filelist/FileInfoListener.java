/*
 * Popup Info item handler that passes the file captured when the menu was built, with the
 * fragment's activity, to AppUtils.showFileInfo.
 */
package app.filelist;

import android.view.View;

import app.common.AppUtils;

import java.io.File;

public class FileInfoListener implements View.OnClickListener {

	public final File file;
	public final FileListFragment fragment;

	public FileInfoListener(FileListFragment fragment, File file) {
		this.fragment = fragment;
		this.file = file;
	}

	@Override
	public void onClick(View v) {
		AppUtils.showFileInfo(fragment.activity, file);
	}
}
