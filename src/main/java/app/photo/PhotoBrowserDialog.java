/*
 * A full-screen viewer shows one image file, with a header and footer offering back, share, info
 * and delete. onCreateDialog shows the dialog and then picks a display path for the image. Files
 * ending in .gif go to a GIFView loaded from the local file. Other files are decoded on a
 * background thread by LoadImageTask, which reads file, activity and imageView from this instance.
 * Taps toggle the header and footer, through ToggleTouchListener on the GIF view and
 * ToggleBarsClickListener on the image. A confirmed delete removes the file, drops it from the
 * media store and reports position to listener.
 */
package app.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.AppUtils;
import androidx.fragment.app.DialogFragment;

import com.bellatia.downloadmanager.R;
import app.callback.Marker;
import app.dialogs.LoadingDialog;
import app.filelist.PhotoRemovalHandler;
import app.util.FileUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.desasdk.view.GIFView;
import com.desasdk.view.PinchImageView;

import java.io.File;

public class PhotoBrowserDialog extends DialogFragment implements View.OnClickListener
{
	public Activity activity;
	public Dialog dialog;

	public PinchImageView imageView;
	public GIFView gifView;

	public File file;
	/**
	 * Index reported to the listener on delete; stays -1 when built with the hideDelete
	 * constructor.
	 */
	public int position;
	public Marker listener;
	public boolean hideDelete = false;

	/**
	 * Event time of the last ACTION_DOWN on the GIF view, used to tell a tap from a longer press.
	 */
	public long touchDownTime = 0;

	public RelativeLayout headerLayout;
	public LinearLayout footerLayout;
	public ImageView leftButton;

	public PhotoBrowserDialog(File file, int position, Marker listener)
	{
		this.position = -1;

		this.file = file;
		this.position = position;
		this.listener = listener;
	}

	public PhotoBrowserDialog(File file, boolean hideDelete)
	{
		// This constructor leaves listener null, so a delete notifies no one.
		this.position = -1;

		this.file = file;
		this.hideDelete = hideDelete;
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
			// Outside fullscreen the status bar is painted black behind the viewer.
			dialog.getWindow().setStatusBarColor(Color.BLACK);
		}

		dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Translucent;
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		dialog.setContentView(R.layout.dialog_photo_browser);
		dialog.show();

		headerLayout = dialog.findViewById(R.id.header);
		footerLayout = dialog.findViewById(R.id.footer);
		imageView = dialog.findViewById(R.id.iv);
		gifView = dialog.findViewById(R.id.GIF_view);

		TextView titleText = dialog.findViewById(R.id.tv_title);
		leftButton = dialog.findViewById(R.id.iv_left);

		String title = file.getPath();
		// Title is the part after the last slash; a path with no slash gives index -1 + 1 = 0, so
		// the whole path is shown.
		titleText.setText(title.substring(title.lastIndexOf('/') + 1));

		if (file == null)
		{
			dialog.findViewById(R.id.layout_info).setVisibility(View.GONE);
			dialog.findViewById(R.id.layout_delete).setVisibility(View.GONE);
		}
		else if (hideDelete)
		{
			dialog.findViewById(R.id.layout_delete).setVisibility(View.GONE);
		}

		headerLayout.setBackgroundColor(AppUtils.getColor(activity, R.color.crystal_blur));

		if (!FileUtils.isBlank(null))
		{
			String url = FileUtils.isBlank(null) ? "" : null;
			RequestCreator request = Picasso.get().load(url);
			request.placeholder(R.drawable.ic_xxl_clock_gray_padding_20);
			request.error(R.drawable.ic_xxl_broken_gray_padding_20);
			request.tag(activity);
			request.into(imageView, null);
		}
		else if (!file.getPath().endsWith(".gif"))
		{
			// For files not ending in .gif, a clock placeholder shows until LoadImageTask, started
			// on a new thread, posts the decoded bitmap or a broken-image icon.
			imageView.setImageResource(R.drawable.ic_xxl_clock_gray_padding_20);
			new Thread(new LoadImageTask(this)).start();
		}
		else
		{
			imageView.setVisibility(View.GONE);
			gifView.setVisibility(View.VISIBLE);

			// read only the GIF's dimensions, then show it from the local file
			String gifPath = file.getPath();
			BitmapFactory.Options options = new BitmapFactory.Options();
			// With inJustDecodeBounds, decodeFile fills only outWidth and outHeight and returns no
			// bitmap.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(gifPath, options);
			gifView.gestureDetector = new GestureDetector(gifView.gestureListener);
			gifView.gifWidth = options.outWidth;
			gifView.gifHeight = options.outHeight;
			gifView.getSettings().setAllowFileAccess(true);
			gifView.loadUrl("file://" + gifPath);
			gifView.filePath = gifPath;
		}

		leftButton.setOnClickListener(this);
		dialog.findViewById(R.id.layout_share).setOnClickListener(this);
		dialog.findViewById(R.id.layout_info).setOnClickListener(this);
		dialog.findViewById(R.id.layout_delete).setOnClickListener(this);

		// GIFView gets a raw touch listener and the PinchImageView a click listener; both toggle
		// the bars.
		gifView.setOnTouchListener(new ToggleTouchListener());
		imageView.setOnClickListener(new ToggleBarsClickListener(this));

		FrameLayout adLayout = dialog.findViewById(R.id.layout_ad);
		AppUtils.loadBanner(activity, adLayout, AppUtils.getAdSize(activity), activity.getString(R.string.ads_id_banner), null);

		return dialog;
	}

	@Override
	public void onClick(View v)
	{
		AppUtils.clickEffect(v);

		// Routed by view id; the left icon closes the browser.
		if (v.getId() == R.id.iv_left)
			dismiss();

		else if (v.getId() == R.id.layout_share)
		{
			if (FileUtils.isBlank(null))
				AppUtils.shareFile(activity, file);
			else
			{
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, (String) null);
				activity.startActivity(intent);
			}
		}

		else if (v.getId() == R.id.layout_info)
			AppUtils.showFileInfo(activity, file);

		else if (v.getId() == R.id.layout_delete)
		{
			final LoadingDialog loadingDialog = new LoadingDialog(activity);
			loadingDialog.show();
			loadingDialog.showMessageWithAction(getString(R.string.confirm_delete_item), getString(R.string.cancel),
					getString(R.string.ok), new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// A file that is already gone counts as deleted; only a failed delete keeps
					// the browser open and shows an error.
					if (!file.exists() || file.delete())
					{
						loadingDialog.dismiss();
						// The media store entry is removed, and the listener, which must be a
						// PhotoRemovalHandler, is told the position before the browser closes.
						AppUtils.removeFromMediaStore(activity, file);

						if (listener != null)
							((PhotoRemovalHandler) listener).onRemove(position);

						dismiss();
					}
					else
						loadingDialog.showMessageWithClose(getString(R.string.error_general));
				}
			});
		}
	}

	public class ToggleTouchListener implements View.OnTouchListener
	{
		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			switch (event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					// Stores the press time for the ACTION_UP check below.
					touchDownTime = event.getEventTime();
					break;

				case MotionEvent.ACTION_UP:
					// a short tap toggles the header and footer
					if ((event.getEventTime() - touchDownTime) <= 100)
					{
						// Example: down at 500 ms and up at 580 ms gives 80 ≤ 100 and toggles; up
						// at 650 ms gives 150 and does nothing.
						if (headerLayout.getVisibility() == View.VISIBLE)
						{
							headerLayout.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
							headerLayout.setVisibility(View.GONE);
							footerLayout.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
							footerLayout.setVisibility(View.GONE);
						}
						else
						{
							headerLayout.setVisibility(View.VISIBLE);
							headerLayout.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
							footerLayout.setVisibility(View.VISIBLE);
							footerLayout.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
						}
					}
			}

			// Returning false leaves the event unconsumed, so the GIF view still handles it.
			return false;
		}
	}
}
