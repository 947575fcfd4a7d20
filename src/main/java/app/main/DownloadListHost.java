/*
 * Wraps MainActivity as a DownloadHostLink; ItemActionListener casts the adapter's callback to
 * this type to reach the activity.
 */
package app.main;

import com.bellatia.downloadmanager.MainActivity;

import app.downloader.main.callback.DownloadHostLink;

public class DownloadListHost implements DownloadHostLink {

    public final MainActivity activity;


    public DownloadListHost(MainActivity activity) {
        this.activity = activity;
    }

}
