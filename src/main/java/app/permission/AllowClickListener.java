/*
 * Starts the permission request for its dialog with request code 1 when tapped, and stamps
 * requestTime, which the dialog's onResume compares against.
 */
package app.permission;

import android.view.View;

import app.common.AppUtils;

public class AllowClickListener implements View.OnClickListener
{
	public final PermissionDialog fragment;

	public AllowClickListener(PermissionDialog fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		AppUtils.clickEffect(v);
		fragment.requestPermissions(fragment.permissions, 1);
		fragment.requestTime = System.currentTimeMillis();
	}
}
