/*
 * Wraps MainActivity as a FileListController and exposes it through a public field.
 */
package app.main;

import com.bellatia.downloadmanager.MainActivity;

import app.downloader.main.callback.FileListController;

public class FileListHost implements FileListController {

    public final MainActivity activity;


    public FileListHost(MainActivity activity) {
        this.activity = activity;
    }

}
