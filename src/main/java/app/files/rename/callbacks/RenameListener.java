package app.files.rename.callbacks;

/**
 * Listener of the rename input
 */
public interface RenameListener {
}
