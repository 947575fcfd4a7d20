package app.downloader.main.model;

import java.io.File;

/**
 * One row of the downloads page: its URL, two info lines, progress, and the finished file.
 */
public class DownloadItem {
    public final String url;
    public String info;
    public String extraInfo;
    public int progress;
    public boolean cancelled;
    public boolean isError;
    public File file;

    public DownloadItem(String url, String info, String extraInfo, int progress, boolean cancelled, File file) {
        this.url = url;
        this.info = info;
        this.extraInfo = extraInfo;
        this.progress = progress;
        this.cancelled = cancelled;
        this.file = file;
    }
}
