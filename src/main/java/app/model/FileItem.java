package app.model;

import java.io.File;

/**
 * One file of the files page and whether it is selected.
 */
public class FileItem {
    public File file;
    public boolean selected;

    public FileItem(File file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }
}
