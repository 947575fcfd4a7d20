package app.files.rename.callbacks;

/**
 * Receives the colour confirmed in the colour picker sheet.
 */
public interface ColorPickedCallback {
    void handle(int color);
}
