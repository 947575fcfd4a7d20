package app.downloader.main.callback;

/**
 * The files page's link back to its host activity.
 */
public interface FileListController {
}
