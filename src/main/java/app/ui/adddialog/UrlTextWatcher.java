/*
 * Keeps the dialog's done button enabled only while the URL field holds non-blank text, and dims
 * it to alpha 0.416 otherwise.
 */
package app.ui.adddialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.FileUtils;

public class UrlTextWatcher implements TextWatcher {

	public final AddItemDialogFragment dialog;

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		// Runs on every edit, including setText from the clipboard row; text such as "   " leaves
		// the button disabled.
		dialog.doneButton.setEnabled(!FileUtils.isBlank(dialog.binding.urlInput.getText().toString()));
		dialog.doneButton.setAlpha(dialog.doneButton.isEnabled() ? 1.0F : 0.416F);
	}

	public UrlTextWatcher(AddItemDialogFragment dialogFragment) {
		this.dialog = dialogFragment;
	}

}
