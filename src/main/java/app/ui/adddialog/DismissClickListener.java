package app.ui.adddialog;

import android.view.View;

import base.ui.utils.AppUtils;

public class DismissClickListener implements View.OnClickListener {
	
	public final AddItemDialogFragment dialog;

	@Override
	public void onClick(View view) {
		// Feedback is applied to the tapped view before the dialog call.
		AppUtils.clickEffect(view);
		dialog.a(false, false);
	}

	public DismissClickListener(AddItemDialogFragment dialogFragment) {
		this.dialog = dialogFragment;
	}

}
