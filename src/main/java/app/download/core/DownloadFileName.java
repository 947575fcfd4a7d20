package app.download.core;

import android.net.Uri;

/**
 * Turns a download URL into the file name shown on its row and used on disk.
 */
public class DownloadFileName {

    /**
     * The last path segment, decoded, without query or fragment; the host when the path has
     * none. "https://h.com/a/b%20c.zip?x=1" gives "b c.zip".
     */
    public static String getTitle(String url) {
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment();
        if (name == null || name.trim().isEmpty()) return uri.getHost() == null ? "" : uri.getHost();
        // A decoded "/" would name a folder.
        return name.replace('/', '_');
    }
}
