/*
 * Failure reasons a task can carry; the download list maps each to a message.
 */
package app.download.core;

public enum ErrorType {
    CreateTempFile,
    SubmitFailed,
    TempFileNotExists,
    CreateDownloadFile,
    RenameFile,
    Http,
    Cancel,
    Other
}
