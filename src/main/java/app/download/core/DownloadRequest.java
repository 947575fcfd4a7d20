/*
 * Holds the URL to download, rejecting a null or empty one at construction.
 */
package app.download.core;

import android.text.TextUtils;

public class DownloadRequest {
    public final String url;

    public DownloadRequest(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url is empty");
        }
        this.url = url;
    }
}
