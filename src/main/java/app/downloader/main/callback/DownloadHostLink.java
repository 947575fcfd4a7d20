package app.downloader.main.callback;

/**
 * The download list's link back to its host activity.
 */
public interface DownloadHostLink {
}
