/*
 * Decodes the browser's file on the calling thread, sampled to the screen width. It then posts to
 * the UI thread to show the bitmap, or a broken-image icon when decoding returns null.
 */
package app.photo;

import android.graphics.Bitmap;

import com.bellatia.downloadmanager.R;
import app.common.AppUtils;

public class LoadImageTask implements Runnable
{
	public final PhotoBrowserDialog browser;

	public LoadImageTask(PhotoBrowserDialog browser)
	{
		this.browser = browser;
	}

	@Override
	public void run()
	{
		final Bitmap decoded = AppUtils.decodeSampledBitmap(browser.file.getPath(), AppUtils.getScreenWidth(browser.activity));
		browser.activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (decoded != null)
					browser.imageView.setImageBitmap(decoded);
				else
					browser.imageView.setImageResource(R.drawable.ic_xxl_broken_gray_padding_20);
			}
		});
	}
}
