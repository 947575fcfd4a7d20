/*
 * Produces a cached JPEG thumbnail for an audio file, then shows it in an ImageView. run() builds
 * the cache path from size and name. Only when that file is missing does it extract the embedded
 * cover art, falling back to the no_thumbnail_audio drawable, resize it if needed and save it.
 * Either way, the final load is posted to the UI thread, which reads the file into imageView with
 * the same fallback drawable.
 */
package app.media;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import app.res.DrawableIds;
import app.common.AppUtils;

import java.io.File;

public class AudioThumbTask implements Runnable {

    public final Activity activity;
    public final int size;
    public final String name;
    public final String path;
    public final ImageView imageView;


    public AudioThumbTask(Activity activity, int size, String name, String path, ImageView imageView) {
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
                ".thumbnails" + File.separator + ".audios");

        // Size is part of the file name, so one track cached at two sizes gets two files. For
        // example, size 128 and name "song.mp3" give 128_song.mp3.jpg.
        final File thumbFile = new File(thumbsDirectory, size + "_" + name + ".jpg");

        if (!thumbFile.exists()) {

            Bitmap bitmap = null;

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // Try to load embedded picture
                retriever.setDataSource(path);

                byte[] data = retriever.getEmbeddedPicture();

                // Create bitmap
                if (data != null) {

                    // A size of zero or less keeps the decoded art at its own dimensions; a
                    // positive size goes through resizeBitmap.
                    if (size <= 0)
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    else {
                        Bitmap temp = BitmapFactory.decodeByteArray(data, 0, data.length);
                        bitmap = AppUtils.resizeBitmap(temp, size);
                    }
                }
                // Load no thumbnail
                else {

                    if (size <= 0)
                        bitmap = AppUtils.loadBitmap(activity, DrawableIds.no_thumbnail_audio);
                    else {
                        Bitmap temp = AppUtils.loadBitmap(activity, DrawableIds.no_thumbnail_audio);
                        bitmap = AppUtils.resizeBitmap(temp, size);
                    }
                }

            } catch (Exception e) {
                // Any failure, such as an unreadable path in setDataSource, falls back to the
                // placeholder drawable, resized by the same size rule.
                e.printStackTrace();

                Bitmap noThumbnail = AppUtils.loadBitmap(activity, DrawableIds.no_thumbnail_audio);

                if (size > 0) noThumbnail = AppUtils.resizeBitmap(noThumbnail, size);

                bitmap = noThumbnail;
            } finally {
                try {
                    // Release errors are caught here so they cannot escape run() after the bitmap
                    // has been chosen.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }

            // Save to file
            if (bitmap != null) {
                AppUtils.saveBitmap(thumbFile, bitmap);
                // Recycled once saved, because the view is filled from the cache file, not from
                // this bitmap.
                bitmap.recycle();
            }
        }

        // Load into view on UI thread
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AppUtils.loadInto(activity, thumbFile, imageView, true, DrawableIds.no_thumbnail_audio);
            }
        });
    }

}
