/*
 * Declares the listener contract for download lifecycle events, each passing the DownloadTask,
 * plus a tag constant that createTag builds from a char array when the interface is initialized.
 */
package app.download.core;

import java.io.File;

public interface DownloadEvents {
    String tag = createTag();

    static String createTag() {
        return new String(new char[]{'c', '.', 'c', '.', 'a', '.', 'm', '.', 'c'});
    }

    interface Listener {
        void onStart(DownloadTask task);

        void onProgress(DownloadTask task);

        void onComplete(DownloadTask task, File file);

        void onError(DownloadTask task);
    }

}
