/*
 * Popup Share item handler: hands the file captured when the menu was built, with the fragment's
 * activity, to AppUtils.shareFile.
 */
package app.filelist;

import android.view.View;

import app.common.AppUtils;

import java.io.File;

public class ShareFileListener implements View.OnClickListener {

	public final File file;
	public final FileListFragment fragment;

	public ShareFileListener(FileListFragment fragment, File file) {
		this.fragment = fragment;
		this.file = file;
	}

	@Override
	public void onClick(View v) {
		AppUtils.shareFile(fragment.activity, file);
	}
}
