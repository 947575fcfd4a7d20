package app.files.rename.callbacks;

/**
 * Has no methods, so the compiler checks nothing on implementers.
 */
public interface FileActionCallback {
}
