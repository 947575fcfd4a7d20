package app.downloader.main;

import app.callback.Selectable;

import com.bellatia.downloadmanager.MainActivity;

/**
 * Given to the add dialog; its confirm action reaches the activity's pager and download list
 * through it.
 */
public class AddUrlCallback implements Selectable {

    public final MainActivity activity;

    public AddUrlCallback(MainActivity activity) {
        this.activity = activity;
    }
}
