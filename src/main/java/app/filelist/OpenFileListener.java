/*
 * Opens the pressed file inside the app or through the system, chosen by the prefix of its MIME
 * type. Images go to PhotoBrowserDialog, which gets the row position and a PhotoRemovalHandler
 * that drops removed rows from the fragment's list and adapter. Video and audio go to
 * VideoPlayerFragment. Anything else is either refused as an APK on Android 10 or later, or handed
 * to AppUtils.openFile. The interstitial ad runs only after the image and video/audio branches,
 * since the last branch returns first.
 */
package app.filelist;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;

import app.common.AppUtils;
import app.main.FileListHost;
import app.permission.VideoPlayerFragment;
import app.photo.PhotoBrowserDialog;
import app.util.FileUtils;

import com.bellatia.downloadmanager.MainActivity;
import com.bellatia.downloadmanager.R;

import java.io.File;

public class OpenFileListener implements View.OnClickListener {

	public final File file;
	public final int position;
	public final FileListFragment fragment;

	public OpenFileListener(FileListFragment fragment, File file, int position) {
		this.fragment = fragment;
		this.file = file;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		final String mimeType = FileUtils.getMimeType(file);
		androidx.fragment.app.DialogFragment dialogFragment;
		if (mimeType.startsWith("image")) {
			// Each dialog is created only when AppUtils.canShowDialog allows its class name as the
			// tag; the ad below still runs when it does not.
			if (AppUtils.canShowDialog(fragment.getParentFragmentManager(), PhotoBrowserDialog.class.getSimpleName())) {
				dialogFragment = new PhotoBrowserDialog(file, position, new PhotoRemovalHandler() {
					@Override
					public void onRemove(int removed) {
						fragment.files.remove(removed);
						fragment.adapter.notifyItemRemoved(removed);
						fragment.updateEmptyState();
					}
				});
				dialogFragment.show(fragment.getParentFragmentManager(), PhotoBrowserDialog.class.getSimpleName());
			}
		} else if (mimeType.startsWith("video") || mimeType.startsWith("audio")) {
			if (AppUtils.canShowDialog(fragment.getParentFragmentManager(), VideoPlayerFragment.class.getSimpleName())) {
				dialogFragment = new VideoPlayerFragment(file.getPath());
				dialogFragment.show(fragment.getParentFragmentManager(), VideoPlayerFragment.class.getSimpleName());
			}
		} else {
			// A non-null PackageInfo means the file parses as an APK archive.
			final PackageInfo info = fragment.activity.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
			if (info != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				AppUtils.showToast(fragment.activity, fragment.getString(R.string.cannot_open_APK));
				return;
			} else {
				AppUtils.openFile(fragment.activity, file);
				return;
			}
		}
		MainActivity.showInterstitialAd(((FileListHost) fragment.host).activity);
	}
}
