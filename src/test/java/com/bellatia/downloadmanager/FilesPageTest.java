/*
 * Checks the files page against four files written into the download folder before the activity
 * starts, so the page loads them at launch. files seeds the folder and switches to the second tab.
 * list, name and menu lay out the list and reach its rows and the menu of each file. Each test
 * then acts through taps and dialogs and checks both the disk and the rows.
 */
package com.bellatia.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.files.rename.InputSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Jobs 6 to 12: the files page, selection, the file menu, the photo viewer, the player, rename
 * and info.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesPageTest extends AppTest {

    File folder;

    /**
     * Writes size zero bytes and moves the modified time back by age milliseconds. setLastModified
     * returns false on failure, hence the assert.
     */
    File write(String name, int size, long age) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        assertTrue(file.setLastModified(System.currentTimeMillis() - age));
        return file;
    }

    @Before
    public void files() throws Exception {
        folder = downloadFolder();
        // A subfolder and a .temp file are added so the listing can be shown to skip both.
        assertTrue(new File(folder, "folder").mkdirs());
        // Ages of 30, 20 and 10 seconds give the order photo.jpg, song.mp3, old.txt from newest.
        // part.bin.temp is the newest of all but must not appear.
        write("old.txt", 10, 30_000);
        write("song.mp3", 2048, 20_000);
        write("photo.jpg", 100, 10_000);
        write("part.bin.temp", 5, 0);
        start();
        click(activity.binding.layoutTab2);
    }

    RecyclerView list() {
        RecyclerView list = activity.fileListFragment.binding.list;
        list.measure(0, 0);
        // Laying out at 480 by 1600 binds all three rows, so getChildAt(row) matches the list
        // position. Every call lays out again, so the rows reflect the latest changes.
        list.layout(0, 0, 480, 1600);
        return list;
    }

    String name(int row) {
        return ((TextView) list().getChildAt(row).findViewById(R.id.tv_file_name)).getText().toString();
    }

    /** A tap with nothing selected opens the file menu; this clicks one of its rows. */
    void menu(int row, String item) {
        click(list().getChildAt(row));
        // The menu is the latest dialog; clickRow walks up from the item's text to the row that
        // holds the listener.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
    }

    @Test
    public void listsFilesNewestFirstWithoutFoldersAndTempFiles() {
        assertEquals(3, activity.fileListFragment.files.size());
        assertEquals("photo.jpg", name(0));
        assertEquals("song.mp3", name(1));
        assertEquals("old.txt", name(2));
        // 2048 bytes is shown as 2048 / 1024 = 2.0 KB.
        assertEquals("2.0 KB", ((TextView) list().getChildAt(1).findViewById(R.id.tv_file_size)).getText().toString());
        assertFalse(activity.fileListFragment.binding.emptyView.isShown());
    }

    @Test
    public void selectedFilesAreDeletedAfterTheConfirm() {
        // A long press starts selection; a plain tap on another row then adds that row instead of
        // opening the menu.
        list().getChildAt(0).performLongClick();
        click(list().getChildAt(2));
        assertEquals("2 selected", activity.titleView.getText().toString());
        // In selection mode the right header icon deletes the selection after a confirm.
        click(activity.rightIcon);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete 2 items?", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        click(confirm.findViewById(R.id.tv_action));
        // The deletion finishes off the main thread, so the test waits for both files to go.
        idleUntil(() -> !new File(folder, "photo.jpg").exists() && !new File(folder, "old.txt").exists());
        assertEquals(1, activity.fileListFragment.files.size());
        assertEquals("song.mp3", activity.fileListFragment.files.get(0).file.getName());
        assertTrue(new File(folder, "song.mp3").exists());
        // Once the selection is gone, the title returns to the app name.
        assertEquals("Download Manager", activity.titleView.getText().toString());
    }

    @Test
    public void backAndCancelEndTheSelection() {
        list().getChildAt(1).performLongClick();
        // Back clears the selection.
        activity.onBackPressed();
        assertEquals(0, activity.fileListFragment.selectedCount);
        list().getChildAt(1).performLongClick();
        // In selection mode the left icon ends the selection and does not open the drawer.
        click(activity.leftIcon);
        assertEquals(0, activity.fileListFragment.selectedCount);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(android.view.Gravity.START));
    }

    @Test
    public void renameRenamesTheFileAndItsRowAndRefusesAClash() {
        menu(2, "Rename");
        EditText input = findInput(InputSheet.dialog.getWindow().getDecorView());
        assertEquals("old.txt", input.getText().toString());
        // All 7 characters of old.txt are selected when the sheet opens.
        assertEquals(7, input.getSelectionEnd() - input.getSelectionStart());
        TextView ok = findText(InputSheet.dialog.getWindow().getDecorView(), "OK");
        input.setText(" ");
        // Blank input disables OK.
        assertFalse(ok.isEnabled());
        input.setText("new.txt");
        click(ok);
        assertTrue(new File(folder, "new.txt").exists());
        assertFalse(new File(folder, "old.txt").exists());
        // The renamed file keeps its modified time, so it stays in the last row.
        assertEquals("new.txt", name(2));

        menu(2, "Rename");
        input = findInput(InputSheet.dialog.getWindow().getDecorView());
        input.setText("song.mp3");
        click(findText(InputSheet.dialog.getWindow().getDecorView(), "OK"));
        // Renaming onto an existing name is refused. Neither file changes, and song.mp3 keeps its
        // 2048 bytes.
        assertEquals("A file with this name already exists", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(folder, "new.txt").exists());
        assertEquals(2048, new File(folder, "song.mp3").length());
    }

    /**
     * Searches depth-first and returns the first EditText found, or null.
     */
    static EditText findInput(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findInput(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void photoViewerDeleteRemovesTheFileAndItsRow() {
        menu(0, "Open");
        DialogFragment viewer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PhotoBrowserDialog");
        Dialog dialog = viewer.getDialog();
        View header = dialog.findViewById(R.id.header);
        // Tapping the photo hides the viewer's header.
        click(dialog.findViewById(R.id.iv));
        assertEquals(View.GONE, header.getVisibility());
        click(dialog.findViewById(R.id.layout_delete));
        // Delete asks first, and the latest dialog is that confirm.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_action));
        assertFalse(new File(folder, "photo.jpg").exists());
        assertEquals(2, activity.fileListFragment.files.size());
        assertEquals("song.mp3", name(0));
        // The viewer closes, and song.mp3 moves up to row 0.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PhotoBrowserDialog") == null);
    }

    @Test
    public void deleteFromTheMenuAsksAndRemovesTheRow() {
        menu(2, "Delete");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete this file?", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        click(confirm.findViewById(R.id.tv_action));
        assertFalse(new File(folder, "old.txt").exists());
        assertEquals(2, activity.fileListFragment.files.size());
    }

    @Test
    public void menuOpensOthersInOtherAppsAndShowsInfo() {
        // A text file is not shown inside the app; it goes out as an ACTION_VIEW intent with type
        // text/plain.
        menu(2, "Open");
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/plain", open.getType());
        menu(2, "Share");
        Intent share = shadowOf(activity).getNextStartedActivity();
        // Share is wrapped in a chooser, so the send intent sits inside EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        menu(1, "Info");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The expected info text is built from the same string resource with the name, size, MIME
        // type, folder and date, so only an exact match passes.
        String info = activity.getString(R.string.folder_info_s, "song.mp3", "2.0 KB", "audio/mpeg", folder.getPath(),
                app.util.FileUtils.formatModifiedDate(activity, new File(folder, "song.mp3")));
        assertNotNull(findText(sheet, info));
    }

    @Test
    public void playerPlaysPausesAndSkips() {
        menu(1, "Open");
        DialogFragment player = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VideoPlayerFragment");
        app.permission.VideoPlayerFragment fragment = (app.permission.VideoPlayerFragment) player;
        // song.mp3 opens the player, which starts playing at once.
        assertTrue(fragment.videoView.isPlaying());
        click(fragment.playPauseButton);
        assertFalse(fragment.videoView.isPlaying());
        click(fragment.playPauseButton);
        assertTrue(fragment.videoView.isPlaying());
        click(fragment.skipBackButton);
        // Skip back sets the position to 0.
        assertEquals(0, fragment.videoView.getCurrentPosition());
    }
}
