/*
 * Handles the confirm button. It checks connectivity and normalises the typed URL, puts it at the
 * head of the download list, starts it through DownloadManager, then closes the dialog.
 */
package app.ui.adddialog;

import android.view.View;

import app.downloader.main.AddUrlCallback;
import app.download.core.DownloadManager;
import app.filelist.DownloadListFragment;
import app.downloader.main.model.DownloadItem;

import app.common.AppUtils;

import com.bellatia.downloadmanager.R;

public class ConfirmClickListener implements View.OnClickListener {

	public final AddItemDialogFragment dialog;

	@Override
	public void onClick(View view) {
		AppUtils.clickEffect(view);
		String url;
		if (AppUtils.isOnline(dialog.activity)) {
			url = dialog.binding.urlInput.getText().toString();
			if (!url.contains("/") || !url.contains(".")) {
				AppUtils.showToast(dialog.activity, dialog.getString(R.string.URL_is_not_invalid));
			} else {
				url = url.trim();
				if (!url.startsWith("http://") && !url.startsWith("https://")) {
					url = "https://" + url;
				}
				
				// Show the first page and put the URL at the top of the download list.
				AddUrlCallback callback = (AddUrlCallback) dialog.callbacks;
				callback.activity.binding.viewPager.setCurrentItem(0);
				DownloadListFragment list = callback.activity.downloadListFragment;
				boolean exists = false;
				for (int i = 0; i < list.items.size(); i++) {
					if (list.items.get(i).url.equals(url)) {
						exists = true;
						break;
					}
				}
				// A URL that is already listed is first removed from DownloadManager and from the
				// list, so it appears once, at index 0.
				if (exists) {
					DownloadManager.getInstance().remove(url);
					int index = list.indexOfItem(url);
					list.items.remove(index);
					list.adapter.notifyItemRemoved(index);
				}
				list.items.add(0, new DownloadItem(url, list.getString(R.string.download_starting), "", 0, false, null));
				// The adapter is told about the insert only after the list has changed, which
				// keeps its rows in step.
				list.adapter.notifyItemRangeInserted(0, 1);
				DownloadManager.getInstance().add(url);
				list.updateEmptyVisibility();
				
				dialog.dismiss();
			}
		} else {
			AppUtils.showNoConnection(dialog.activity);
		}
	}

	public ConfirmClickListener(AddItemDialogFragment dialogFragment) {
		this.dialog = dialogFragment;
	}

}
