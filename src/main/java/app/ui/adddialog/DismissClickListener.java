/*
 * Closes the add-item dialog, after the shared click effect, when the header's back arrow is
 * tapped.
 */
package app.ui.adddialog;

import android.view.View;

import app.common.AppUtils;

public class DismissClickListener implements View.OnClickListener {
	
	public final AddItemDialogFragment dialog;

	@Override
	public void onClick(View view) {
		AppUtils.clickEffect(view);
		dialog.dismiss();
	}

	public DismissClickListener(AddItemDialogFragment dialogFragment) {
		this.dialog = dialogFragment;
	}

}
