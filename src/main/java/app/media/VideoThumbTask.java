/*
 * Produces a cached JPEG thumbnail for a video file and shows it in an ImageView. When the
 * size-keyed cache file is missing, run() grabs a full-screen-kind frame through ThumbnailUtils or
 * falls back to the no_thumbnail_video drawable. It resizes that image when size is positive and
 * saves it. The view is then filled from the file on the UI thread.
 */
package app.media;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

import app.res.DrawableIds;
import app.common.AppUtils;

import java.io.File;

public class VideoThumbTask implements Runnable {

    public final Activity activity;
    public final int size;
    public final String name;
    public final String path;
    public final ImageView imageView;


    public VideoThumbTask(Activity activity, int size, String name, String path, ImageView imageView) {
        this.activity = activity;
        this.size = size;
        this.name = name;
        this.path = path;
        this.imageView = imageView;
    }


    @Override
    public void run() {

        // Check if thumbnail file exists
        File thumbsDirectory = new File(activity.getExternalCacheDir().getPath() + File.separator +
                ".thumbnails" + File.separator + ".videos");

        // Keyed by size like the audio cache. For example, size 256 and name "clip.mp4" give
        // 256_clip.mp4.jpg.
        final File thumbFile = new File(thumbsDirectory, size + "_" + name + ".jpg");

        if (!thumbFile.exists()) {

            // Try to load thumbnail
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);

            // A null frame, as when the file cannot be read as video, switches to the placeholder
            // drawable instead.
            if (bitmap != null) {

                if (size > 0) bitmap = AppUtils.resizeBitmap(bitmap, size);
            }
            // Load no thumbnail
            else {

                Bitmap noThumbnail = AppUtils.loadBitmap(activity, DrawableIds.no_thumbnail_video);

                if (size > 0) noThumbnail = AppUtils.resizeBitmap(noThumbnail, size);

                bitmap = noThumbnail;
            }


            // Save to file
            if (bitmap != null) {
                AppUtils.saveBitmap(thumbFile, bitmap);
                // Recycled after saving, because the view loads from the cache file.
                bitmap.recycle();
            }
        }

        // Load into view on UI thread
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AppUtils.loadInto(activity, thumbFile, imageView, true, DrawableIds.no_thumbnail_video);
            }
        });
    }

}
