/*
 * Builds a dialog where the user types or pastes a URL to download, and wires up its header
 * buttons, input field and clipboard suggestion. onCreateDialog inflates dialog_add_item, checks
 * each required view, wraps them in an AddItemBinding, styles them and attaches
 * DismissClickListener, ConfirmClickListener and UrlTextWatcher, each holding this fragment. Those
 * helpers read the public activity, binding and doneButton fields, so onCreateDialog sets all
 * three before the dialog can take input. onResume later fills the clipboard row from the system
 * clipboard.
 */
package app.ui.adddialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.Id;
import app.callback.Selectable;

import app.common.AppUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.AddItemBinding;
import app.util.FileUtils;

import com.bellatia.downloadmanager.R;

public class AddItemDialogFragment extends DialogFragment {

	/**
	 * Host activity, set in onCreateDialog; the listeners and the clipboard task use it for
	 * context, toasts and system services.
	 */
	public Activity activity;
	
	public ImageView doneButton;
	
	/**
	 * ConfirmClickListener casts this to AddUrlCallback, so any other Selectable makes a confirm
	 * click throw ClassCastException.
	 */
	public final Selectable callbacks;
	
	/**
	 * Null until onCreateDialog has found all the required views.
	 */
	public AddItemBinding binding;

	public AddItemDialogFragment(Selectable selectable) {
		this.callbacks = selectable;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog;
		FragmentActivity host = requireActivity();
		this.activity = host;
		// A fullscreen host gets a fullscreen dialog theme; otherwise the dialog keeps the status
		// bar and paints it in the host's status bar colour.
		if (AppUtils.isFullscreen(host)) {
			dialog = new Dialog(host, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		} else {
			dialog = new Dialog(host, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
			// Let the dialog draw the status bar background.
			dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			dialog.getWindow().setStatusBarColor(AppUtils.getStatusBarColor(host));
			// SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check.
			if (AppUtils.isLightTheme(host) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// Dark status bar icons on a light theme.
				dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			}
		}
		dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Translucent;
		// The keyboard opens with the dialog.
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		View view = dialog.getLayoutInflater().inflate(R.layout.dialog_add_item, null, false);
		EditText editText = view.findViewById(R.id.et);
		// Each required view is looked up in turn, and the first one missing ends creation with a
		// NullPointerException naming it, so a layout lacking only tv_clipboard fails with the
		// name tvClipboard.
		if (editText != null) {
			View headerView = view.findViewById(R.id.header);
			if (headerView != null) {
				ImageView imageView = view.findViewById(R.id.iv_clipboard);
				if (imageView != null) {
					FrameLayout frameLayout = view.findViewById(R.id.layout_ad);
					if (frameLayout != null) {
						RelativeLayout relativeLayout = view.findViewById(R.id.layout_clipboard);
						if (relativeLayout != null) {
							LinearLayout linearLayout = view.findViewById(R.id.layout_parent);
							if (linearLayout != null) {
								TextView textView = view.findViewById(R.id.tv_clipboard);
								if (textView != null) {
									this.binding = new AddItemBinding((LinearLayout) view, editText, headerView,
											imageView, frameLayout, relativeLayout, linearLayout, textView);
									dialog.setContentView(this.binding.root);
									dialog.show();
									// Kept in a field so UrlTextWatcher can toggle it as the text
									// changes.
									this.doneButton = (ImageView) this.binding.header.findViewById(R.id.iv_right);
									Activity headerActivity = this.activity;
									View header = this.binding.header;
									DismissClickListener dismissListener = new DismissClickListener(this);
									ConfirmClickListener confirmListener = new ConfirmClickListener(this);
									String title = getString(R.string.add_new);
									ImageView leftIcon = (ImageView) header.findViewById(Id.iv_left);
									ImageView rightIcon = (ImageView) header.findViewById(Id.iv_right);
									TextView titleView = (TextView) header.findViewById(Id.tv_title);
									AppUtils.styleView(headerActivity, header);
									AppUtils.styleView(headerActivity, leftIcon);
									AppUtils.styleView(headerActivity, rightIcon);
									AppUtils.styleText(headerActivity, titleView);
									leftIcon.setImageResource(R.drawable.ic_arrow_left);
									leftIcon.setOnClickListener(dismissListener);
									rightIcon.setImageResource(R.drawable.ic_done);
									rightIcon.setOnClickListener(confirmListener);
									titleView.setText(title);
									// Starts disabled because the field is empty, so the alpha
									// expression yields the dimmed 0.416; an enabled button gets
									// 1.0, the same rule UrlTextWatcher applies.
									this.doneButton.setEnabled(false);
									this.doneButton.setAlpha(this.doneButton.isEnabled() ? 1.0F : 0.416F);
									AppUtils.styleBackground(this.activity, this.binding.parentLayout);
									AppUtils.styleBackground(this.activity, this.binding.clipboardLayout);
									AppUtils.styleView(this.activity, this.binding.urlInput);
									AppUtils.styleView(this.activity, this.binding.clipboardIcon);
									AppUtils.styleText(this.activity, this.binding.clipboardText);
									// The hint colour follows the theme: gray on a light theme,
									// gray_dark otherwise.
									this.binding.clipboardText.setHintTextColor(AppUtils.getColor(this.activity, ((AppUtils.isLightTheme(this.activity)) ? R.color.gray : R.color.gray_dark)));
									this.binding.urlInput.addTextChangedListener(new UrlTextWatcher(this));
									// Focus is requested first so that the keyboard opened next
									// targets the URL field.
									this.binding.urlInput.requestFocus();
									((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
											.showSoftInput(this.binding.urlInput, 0);
									// The banner loads into adContainer at the size
									// AppUtils.getAdSize picks for this activity.
									String bannerId = getString(R.string.ads_id_banner_add_item);
									AppUtils.loadBanner(this.activity, this.binding.adContainer, AppUtils.getAdSize(this.activity),
											bannerId, null);
									return dialog;
								}
								throw new NullPointerException(
										"Missing required view with ID: ".concat("tvClipboard"));
							}
							throw new NullPointerException(
									"Missing required view with ID: ".concat("layoutParent"));
						}
						throw new NullPointerException(
								"Missing required view with ID: ".concat("layoutClipboard"));
					}
					throw new NullPointerException(
							"Missing required view with ID: ".concat("layoutAd"));
				}
				throw new NullPointerException(
						"Missing required view with ID: ".concat("ivClipboard"));
			}
			throw new NullPointerException(
					"Missing required view with ID: ".concat("header"));
		}
		throw new NullPointerException(
				"Missing required view with ID: ".concat("et"));
	}

	/**
	 * Runs on every resume, so the suggestion is read again after the user returns from another
	 * app.
	 */
	@Override
	public void onResume() {
		// Offer a URL found on the clipboard shortly after the dialog shows.
		new Handler().postDelayed(new Runnable() {
            // Only the first clip item is read. A non-text item makes getText() null, and the
            // NullPointerException this causes is caught below, leaving the row unchanged.
            @Override public void run() {
				try {
					ClipboardManager clipboardManager = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
					if (clipboardManager != null) {
						ClipData primaryClip = clipboardManager.getPrimaryClip();
						if (primaryClip != null && primaryClip.getItemCount() > 0) {
							String url = primaryClip.getItemAt(0).getText().toString();
							if (!FileUtils.isBlank(url) && url.startsWith("http")) {
								binding.clipboardText.setText(url);
								binding.clipboardLayout.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										AppUtils.clickEffect(view);
										// Setting the text fires UrlTextWatcher, which enables the
										// done button.
										binding.urlInput.setText(url);
									}
								});
							}
						}
					}
				} catch (Exception exception) {
					// Any failure only prints a stack trace, and the dialog stays usable without a
					// suggestion.
					exception.printStackTrace();
				}
			}
        }, 300);
		super.onResume();
	}
}
