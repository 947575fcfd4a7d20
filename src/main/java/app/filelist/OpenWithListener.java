/*
 * Popup Open with item handler: hands the captured file and the fragment's activity to
 * AppUtils.openWith, with no other state involved.
 */
package app.filelist;

import android.view.View;

import app.common.AppUtils;

import java.io.File;

public class OpenWithListener implements View.OnClickListener {

	public final File file;
	public final FileListFragment fragment;

	public OpenWithListener(FileListFragment fragment, File file) {
		this.fragment = fragment;
		this.file = file;
	}

	@Override
	public void onClick(View v) {
		AppUtils.openWith(fragment.activity, file);
	}
}
