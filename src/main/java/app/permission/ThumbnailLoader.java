/*
 * Worker-thread task that finds artwork for an audio file. It reads the embedded picture through
 * MediaMetadataRetriever and decodes it, falling back to the bundled no-thumbnail bitmap when
 * there is none or reading fails. The chosen bitmap is then set on the given image view on the UI
 * thread, and the view is made visible.
 */
package app.permission;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import app.res.DrawableIds;

import app.common.AppUtils;

public class ThumbnailLoader implements Runnable {
    public final VideoPlayerFragment fragment;
    public final ImageView thumbnailView;

    public ThumbnailLoader(VideoPlayerFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.thumbnailView = imageView;
    }

    @Override
    public void run() {
        // Activity and path come from the fragment, so onCreateDialog must already have set the
        // activity.
        Activity activity = fragment.activity;
        String mediaPath = fragment.mediaPath;
        Bitmap bitmap;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(mediaPath);
            byte[] embeddedPic = mmr.getEmbeddedPicture();
            if (embeddedPic != null) {
                bitmap = BitmapFactory.decodeByteArray(embeddedPic, 0, embeddedPic.length);
            } else {
                bitmap = AppUtils.loadBitmap(activity, DrawableIds.no_thumbnail_audio);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = AppUtils.loadBitmap(activity, DrawableIds.no_thumbnail_audio);
        } finally {
            // Released on every path; the returned byte array stays usable.
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
        // Final copy so the UI-thread Runnable can capture the chosen bitmap.
        final Bitmap finalBitmap = bitmap;
        fragment.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // View changes are posted to the UI thread because this task runs on a background
                // thread.
                thumbnailView.setVisibility(View.VISIBLE);
                thumbnailView.setImageBitmap(finalBitmap);
            }
        });
    }
}
