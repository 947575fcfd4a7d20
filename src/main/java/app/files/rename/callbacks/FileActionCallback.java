package app.files.rename.callbacks;

/**
 * Receives the colour confirmed in the colour picker sheet.
 */
public interface FileActionCallback {
    void handle(int color);
}
