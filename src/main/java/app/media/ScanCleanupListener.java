/*
 * Serves as a MediaScannerConnection callback: when the scan yields a content URI, it deletes that
 * entry through the content resolver. A null URI is skipped, and delete failures are only printed.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** Deletes the scanned item once the scan has completed */
public class ScanCleanupListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Context context;


    public ScanCleanupListener(Context context) {
        this.context = context;
    }


    @Override
    public void onScanCompleted(String path, Uri uri) {

        // Delete file
        if (uri != null) {

            try { context.getContentResolver().delete(uri, null, null); }
            catch (Exception e) { e.printStackTrace(); }
        }
    }

}
