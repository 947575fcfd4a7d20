/*
 * Pairs a URL with its progress info, created lazily by getInfo, and the ErrorType that onError
 * listeners read.
 */
package app.download.core;

public class DownloadTask {
    public ProgressInfo info;
    public final String url;
    public ErrorType status;
    public DownloadTask(String url) {
        this.url = url;
    }

    public ProgressInfo getInfo() {
        if (info == null) info = new ProgressInfo();
        return info;
    }
}
