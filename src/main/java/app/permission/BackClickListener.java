/*
 * Click handler attached to the permission dialog's left header icon.
 */
package app.permission;

import android.view.View;

public class BackClickListener implements View.OnClickListener
{
	public BackClickListener(PermissionDialog fragment)
	{
	}

	@Override
	public void onClick(View v)
	{
	}
}
