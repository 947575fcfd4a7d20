package app.filelist;

import app.callback.Marker;

/**
 * Told by the photo viewer which row's file it deleted.
 */
public interface PhotoRemovalHandler extends Marker {
    void onRemove(int position);
}
