package app.main;

import app.callback.Tagged;

/**
 * Called by PermissionDialog once every requested permission is granted.
 */
public interface PermissionRequestHandler extends Tagged {
    void onPermissionResult(boolean granted);
}
