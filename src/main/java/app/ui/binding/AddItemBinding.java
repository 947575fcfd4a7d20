/*
 * Holds the views of the add-item dialog so that AddItemDialogFragment and its listeners reach
 * them through fields rather than repeated lookups. The fragment builds it only after finding each
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class AddItemBinding {

	public final FrameLayout adContainer;
	
	public final LinearLayout parentLayout;
	
	/**
	 * The inflated layout itself, cast to LinearLayout; the dialog uses it as its content view.
	 */
	public final LinearLayout root;

	public final ImageView clipboardIcon;

	public final RelativeLayout clipboardLayout;

	public final View header;

	public final EditText urlInput;

	public final TextView clipboardText;

	public AddItemBinding(LinearLayout root, EditText urlInput, View header, ImageView clipboardIcon,
                           FrameLayout adContainer, RelativeLayout clipboardLayout,
						   LinearLayout parentLayout, TextView clipboardText) {
		this.root = root;
		this.urlInput = urlInput;
		this.header = header;
		this.clipboardIcon = clipboardIcon;
		this.adContainer = adContainer;
		this.clipboardLayout = clipboardLayout;
		this.parentLayout = parentLayout;
		this.clipboardText = clipboardText;
	}
}
