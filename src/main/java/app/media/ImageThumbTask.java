/*
 * Creates a cached, downsampled JPEG thumbnail for an image file and loads it into an ImageView
 * through Picasso. The target width fits a three-column grid. The file is written only when the
 * cache entry is missing, and the Picasso request is posted to the UI thread.
 */
package app.media;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.res.DimenIds;
import app.res.DrawableIds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.common.AppUtils;

import java.io.File;

public class ImageThumbTask implements Runnable {

    public final Activity activity;
    public final String name;
    public final String path;
    public final ImageView imageView;


    public ImageThumbTask(Activity activity, String name, String path, ImageView imageView) {
        this.activity = activity;
        this.name = name;
        this.path = path;
        this.imageView = imageView;
    }


    @Override
    public void run() {

        // Check if thumbnail file exists
        File thumbsDirectory = new File(activity.getExternalCacheDir().getPath() + File.separator +
                ".thumbnails" + File.separator + ".images");

        // Unlike the audio and video tasks, the name carries no size, so one cached thumbnail is
        // reused whatever the screen width.
        final File thumbFile = new File(thumbsDirectory, name + ".jpg");

        if (!thumbFile.exists()) {

            // Calculate reqWidth - 4 times padding
            Resources res = activity.getResources();

            int padding = res.getDimensionPixelSize(DimenIds.padding_normal);

            // Three columns with four paddings between and around them. For example, a 1080 px
            // screen and 16 px padding give (1080 - 64) / 3 = 338 px after integer division.
            int reqWidth = (AppUtils.getScreenWidth(activity) - (4 * padding)) / 3;

            // Create small bitmap
            Bitmap bitmap = AppUtils.decodeSampledBitmap(path, reqWidth);

            // Save to file
            if (bitmap != null) {
                AppUtils.saveBitmap(thumbFile, bitmap);
                bitmap.recycle();
            }
        }

        // Load into view on UI thread
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                RequestCreator request = Picasso.get().load(thumbFile);
                request.placeholder(DrawableIds.ic_xxl_clock_gray_padding_20);
                request.error(DrawableIds.ic_xxl_broken_gray_padding_20);
                // Tagging with the activity lets Picasso pause, resume or cancel this request
                // together with others that carry the same tag.
                request.tag(activity);

                request.into(imageView, null);
            }
        });
    }

}
