/*
 * Callback contract for a download's start, byte progress, completion and error with a message.
 */
package app.download.core;

public interface DownloadCallback {
    void onStart();

    void onProgress(long downloaded, long total);

    void onComplete();

    void onError(Exception exception, String message);
}
