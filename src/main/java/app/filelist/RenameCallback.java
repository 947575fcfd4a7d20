/*
 * Carries the fragment, the file and its list position into the rename sheet, where
 * RenameFileListener installs it as the sheet's inputListener.
 */
package app.filelist;

import app.files.rename.callbacks.RenameListener;

import java.io.File;

public class RenameCallback implements RenameListener {

	public final File file;
	public final int position;
	public final FileListFragment fragment;

	public RenameCallback(FileListFragment fragment, File file, int position) {
		this.fragment = fragment;
		this.file = file;
		this.position = position;
	}

}
