/*
 * Toggles the photo browser's header and footer together when the image is clicked. If the header
 * is visible, both fade out and are hidden; otherwise both are shown and fade in. Only the
 * header's visibility decides the direction, and the footer follows it.
 */
package app.photo;

import android.view.View;
import android.view.animation.AnimationUtils;

public class ToggleBarsClickListener implements View.OnClickListener
{
	public final PhotoBrowserDialog browser;

	public ToggleBarsClickListener(PhotoBrowserDialog browser)
	{
		this.browser = browser;
	}

	@Override
	public void onClick(View v)
	{
		if (browser.headerLayout.getVisibility() == View.VISIBLE)
		{
			browser.headerLayout.startAnimation(AnimationUtils.loadAnimation(browser.activity, android.R.anim.fade_out));
			browser.headerLayout.setVisibility(View.GONE);
			browser.footerLayout.startAnimation(AnimationUtils.loadAnimation(browser.activity, android.R.anim.fade_out));
			browser.footerLayout.setVisibility(View.GONE);
		}
		else
		{
			// Each view is made visible before its fade-in starts, so the animation runs on a
			// shown view.
			browser.headerLayout.setVisibility(View.VISIBLE);
			browser.headerLayout.startAnimation(AnimationUtils.loadAnimation(browser.activity, android.R.anim.fade_in));
			browser.footerLayout.setVisibility(View.VISIBLE);
			browser.footerLayout.startAnimation(AnimationUtils.loadAnimation(browser.activity, android.R.anim.fade_in));
		}
	}
}
