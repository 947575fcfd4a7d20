/*
 * A full-screen dialog asks for a set of runtime permissions and closes once all of them are held.
 * The Allow button fires request code 1 and stamps requestTime. onRequestPermissionsResult
 * dismisses when every result is granted. onResume rechecks the permissions, opens the app's
 * settings page when it runs under 200 ms after a request, and dismisses once the permissions are
 * held after that detour. Both grant paths set granted before dismissing, and onDismiss reads that
 * flag to report success through the callback.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bellatia.downloadmanager.R;
import app.util.FileUtils;
import app.callback.Tagged;
import app.main.PermissionRequestHandler;

import com.google.android.gms.ads.AdView;

public class PermissionDialog extends DialogFragment
{
	public Activity activity;
	public Dialog dialog;

	/**
	 * True lets Back close only this dialog; false makes Back finish the host activity.
	 */
	public final boolean dismissOnBack;
	/**
	 * Must be a PermissionRequestHandler, since onDismiss casts it to one when reporting a grant.
	 */
	public final Tagged callback;

	public String message = "";
	public final String[] permissions;

	public TextView titleView;
	public TextView contentView;
	public Button allowButton;

	/**
	 * Set by AllowClickListener; while it is 0 the gap to the current time is far above 200 ms, so
	 * no resume before the first request opens settings.
	 */
	public long requestTime = 0;
	/**
	 * Set once the settings page is opened, so a later resume with all permissions held dismisses
	 * the dialog.
	 */
	public boolean awaitingSettings = false;
	/**
	 * Set only just before a grant-driven dismiss; onDismiss invokes the callback only when it is
	 * true.
	 */
	public boolean granted = false;

	public PermissionDialog(String message, boolean dismissOnBack, String[] permissions, Tagged callback)
	{
		this.message = message;
		this.dismissOnBack = dismissOnBack;
		this.permissions = permissions;
		this.callback = callback;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		activity = getActivity();
		if (AppUtils.isFullscreen(activity))
		{
			dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		}
		else
		{
			dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
			dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			dialog.getWindow().setStatusBarColor(AppUtils.getStatusBarColor(activity));
			if (AppUtils.isLightTheme(activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}

		dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Translucent;
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		dialog.setContentView(R.layout.dialog_request_permissions);

		dialog.setOnKeyListener(new Dialog.OnKeyListener()
		{
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				// Only the key release is handled and consumed, so one Back press acts once.
				if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP))
				{
					if (dismissOnBack)
						dismiss();
					else
						activity.finish();
					return true;
				}

				return false;
			}
		});

		dialog.show();

		titleView = dialog.findViewById(R.id.tv_info_title);
		contentView = dialog.findViewById(R.id.tv_info_content);
		allowButton = dialog.findViewById(R.id.bt_allow);

		View header = dialog.findViewById(R.id.header);
		ImageView leftIcon = header.findViewById(R.id.iv_left);
		ImageView rightIcon = header.findViewById(R.id.iv_right);
		TextView headerTitle = header.findViewById(R.id.tv_title);
		AppUtils.styleView(activity, header);
		AppUtils.styleView(activity, leftIcon);
		AppUtils.styleView(activity, rightIcon);
		AppUtils.styleText(activity, headerTitle);
		leftIcon.setImageResource(R.drawable.ic_null);
		leftIcon.setOnClickListener(new BackClickListener(this));
		headerTitle.setText(AppUtils.getAppName(activity));

		AppUtils.styleBackground(activity, dialog.findViewById(R.id.layout_parent));

		AppUtils.styleText(activity, titleView);
		AppUtils.styleText(activity, contentView);

		// The button background drawable is recolored with the theme color, then set on the Allow
		// button.
		GradientDrawable buttonBackground = (GradientDrawable) activity.getResources().getDrawable(R.drawable.bg_button_fill);
		buttonBackground.setColor(AppUtils.getThemeColor(activity));
		allowButton.setBackground(buttonBackground);

		// The content text is made visible and filled only for a non-blank message; otherwise it
		// stays as the layout defines it.
		if (!FileUtils.isBlank(message))
		{
			contentView.setVisibility(View.VISIBLE);
			contentView.setText(message);
		}

		allowButton.setOnClickListener(new AllowClickListener(this));

		AdView adView = dialog.findViewById(R.id.ad_view);
		AppUtils.loadAdView(activity, adView);

		return dialog;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		if (requestCode == 1)
		{
			boolean granted = grantResults.length > 0;

			// Granted only if every result is granted; an empty result array (an interrupted
			// request) is not. A denial does nothing here and leaves the dialog open.
			for (int result : grantResults)
			{
				if (result != PackageManager.PERMISSION_GRANTED)
				{
					granted = false;
					break;
				}
			}

			if (granted)
			{
				// The field, not the local of the same name, is set before dismiss so onDismiss
				// reports the grant.
				this.granted = true;
				dismiss();
			}
		}
	}

	@Override
	public void onResume()
	{
		// An empty permissions array leaves this true; the check uses the activity stored by
		// onCreateDialog.
		boolean granted = true;

		for (String permission : permissions)
		{
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
			{
				granted = false;
				break;
			}
		}

		if (awaitingSettings && granted)
		{
			this.granted = true;
			dismiss();
		}

		// resumed right after the request without the permissions: open the app's settings page
		if (!granted && (System.currentTimeMillis() - requestTime) < 200)
		{
			// Example: a request at 1000 ms and a resume at 1150 ms gives 150 < 200 and lands
			// here; a resume at 1300 ms gives 300 and does not.
			awaitingSettings = true;
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			// awaitingSettings was set first, so the resume after returning from settings is
			// recognised.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}

		super.onResume();
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		// Dismissals without a grant, such as Back, leave granted false and report nothing.
		if (granted)
			((PermissionRequestHandler)callback).onPermissionResult(true);

		super.onDismiss(dialog);
	}
}
