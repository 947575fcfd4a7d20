/*
 * Builds and shows the rename sheet for one row of the file list. On click it takes the file at
 * the stored position and configures an InputSheet with the current name as text and a
 * RenameCallback as listener. It then copies those settings onto the input field and adds the
 * title, field, OK and Cancel views to contentLayout in that order. The OK button's state is tied
 * to the text through InputWatcher, and the keyboard is requested once the sheet is showing.
 */
package app.filelist;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.common.AppUtils;
import app.files.rename.InputCancelListener;
import app.files.rename.InputSheet;
import app.files.rename.InputWatcher;
import app.files.rename.RenameClickListener;
import app.res.Layout;
import app.util.FileUtils;

import com.bellatia.downloadmanager.R;

import java.io.File;

public class RenameFileListener implements View.OnClickListener {

	public final int position;
	public final FileListFragment fragment;

	public RenameFileListener(FileListFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Looked up at click time, so position must still index the intended row.
		final File file = fragment.files.get(position).file;
		final InputSheet dialog = new InputSheet(fragment.activity);

		String title = fragment.getString(R.string.rename);
		// The title view is added only for a non-blank title.
		if (!FileUtils.isBlank(title)) {
			final TextView titleView = (TextView) LayoutInflater.from(dialog.activity).inflate(Layout.action_sheet_child_title, null);
			AppUtils.styleView(dialog.activity, titleView);
			AppUtils.styleText(dialog.activity, titleView);
			titleView.setText(title);
			dialog.contentLayout.addView(titleView);
		}

		dialog.hint = fragment.getString(R.string.file_name);
		dialog.text = file.getName();
		dialog.selectAll = true;
		dialog.requireText = true;
		dialog.inputListener = new RenameCallback(fragment, file, position);

		if (!dialog.keepBackground) {
			dialog.parentView.setBackgroundColor(AppUtils.getColor(dialog.activity, R.color.crystal));
			final LayerDrawable background = (LayerDrawable) dialog.scrollView.getBackground();
			for (int i = 0; i < 5; i++) {
				background.getDrawable(i).setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_IN));
			}
		}

		dialog.inputField.setHint(dialog.hint);
		// The cursor is first put at the end of the name, but selectAll below overrides it,
		// because selectAll was set to true above.
		dialog.inputField.setText(dialog.text);
		dialog.inputField.setSelection(dialog.text.length());
		// maxLength is used as a line count; a value of 1 also forces single-line input.
		dialog.inputField.setMaxLines(dialog.maxLength);
		if (dialog.maxLength == 1) {
			dialog.inputField.setSingleLine();
		}
		// Phone input takes precedence over password mode when both are set.
		if (dialog.phoneInput) {
			dialog.inputField.setInputType(InputType.TYPE_CLASS_PHONE);
		} else if (dialog.passwordMode) {
			dialog.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		if (dialog.filters != null) {
			dialog.inputField.setFilters(dialog.filters);
		}
		if (dialog.selectAll) {
			dialog.inputField.selectAll();
		}
		if (dialog.requireText) {
			dialog.inputField.addTextChangedListener(new InputWatcher(dialog));
		}
		AppUtils.styleText(dialog.activity, dialog.inputField);
		dialog.contentLayout.addView(dialog.inputField);

		// OK stays disabled while a required text is empty
		final boolean enabled = !(dialog.requireText && FileUtils.isBlank(dialog.text));
		dialog.confirmButton = (TextView) LayoutInflater.from(dialog.activity).inflate(Layout.action_sheet_child_button, null);
		dialog.confirmButton.setText(dialog.activity.getString(R.string.ok));
		dialog.confirmButton.setEnabled(enabled);
		dialog.confirmButton.setOnClickListener(new RenameClickListener(dialog));
		AppUtils.styleButton(dialog.activity, dialog.confirmButton, enabled);
		dialog.contentLayout.addView(dialog.confirmButton);

		final TextView cancelButton = (TextView) LayoutInflater.from(dialog.activity).inflate(Layout.action_sheet_child_button, null);
		cancelButton.setText(dialog.activity.getString(R.string.cancel));
		cancelButton.setOnClickListener(new InputCancelListener(dialog));
		AppUtils.styleButton(dialog.activity, cancelButton, true);
		dialog.contentLayout.addView(cancelButton);

		// The sheet is shown through InputSheet's static dialog field before the slide animation
		// starts on its scroll view.
		InputSheet.dialog.show();
		AppUtils.startAnimation(dialog.activity, dialog.scrollView, R.anim.slide_down_in);

		// Focus is requested before the keyboard, since showSoftInput targets the field that
		// should receive input.
		dialog.inputField.requestFocus();
		((InputMethodManager) dialog.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(dialog.inputField, 0);
	}
}
