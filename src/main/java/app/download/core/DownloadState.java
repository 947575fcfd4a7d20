/*
 * Lifecycle stages of a download: preparing, downloading, succeeded, failed.
 */
package app.download.core;

public enum DownloadState {
    Prepare,
    Downloading,
    Success,
    Error
}
