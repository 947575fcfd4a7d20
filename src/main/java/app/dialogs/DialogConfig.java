/*
 * Holds the views, texts and flags for one dialog, and is shared by reference with listeners such
 * as CancelClickListener and ScreenFlagDismissListener. Those listeners read dialog and
 * keepScreenOn from it at the moment they fire.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

@SuppressWarnings("unused")
public class DialogConfig {
    public final Activity activity;

    /**
     * Assigned after construction; it must be set before a dismissal if keepScreenOn is true,
     * because ScreenFlagDismissListener reads its window then.
     */
    public Dialog dialog;
    public Typeface typeface = null;

    public TextView closeView;
    public TextView actionView;
    public TextView messageView;
    public Button cancelButton;
    public ImageView spinnerView;

    public ProgressBar progressBar;

    public String cancelText;
    public String message;

    public View.OnClickListener cancelListener;

    public boolean cancelable = true;
    public boolean keepScreenOn = false;

    public DialogConfig(Activity activity) {
        this.activity = activity;
    }
}
