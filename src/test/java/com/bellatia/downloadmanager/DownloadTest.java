/*
 * Drives the add, download and row actions of the download page against a local HTTP server that
 * is started for each test. serve builds the server and its routes. openAddDialog and add go
 * through the add icon and its dialog. row and finished read the download list so that idleUntil
 * can wait on background work. stopServer runs after each test: it drops that test's downloads
 * from the shared engine and frees any stalled request.
 */
package com.bellatia.downloadmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.downloader.main.model.DownloadItem;
import app.ui.adddialog.AddItemDialogFragment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Jobs 3 to 5: add a URL through the add icon, download it from a local server, act on its row.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {

    HttpServer server;
    String base;
    /**
     * Holds the hang route open until it is counted down, either by the cancel test or by
     * stopServer.
     */
    final CountDownLatch release = new CountDownLatch(1);
    /**
     * Filled from a Random with a fixed seed in serve, so the same 300,000 bytes are served and
     * compared on every run.
     */
    final byte[] big = new byte[300_000];
    final byte[] small = "hello, file".getBytes();

    @Before
    public void serve() throws Exception {
        new Random(1).nextBytes(big);
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool runs each exchange on its own thread, so a request stuck in the hang route
        // does not hold up the others.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only paths ending in big.bin get the large body; all others, such as note.txt, get
            // the short text.
            byte[] body = path.endsWith("big.bin") ? big : small;
            if (path.contains("missing")) {
                // A length of -1 sends the 404 with no body. This check comes before the hang
                // check, so a path containing both words gets the 404.
                exchange.sendResponseHeaders(404, -1);
            } else if (path.contains("hang")) {
                // Sends the head only, then waits for the test to end.
                exchange.sendResponseHeaders(200, big.length);
                // Flushing sends the headers at once. The client sees a 300,000-byte response
                // begin and opens its temp file, but the body never arrives.
                exchange.getResponseBody().flush();
                try {
                    release.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            } else {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // The engine outlives the test: silence this test's downloads before the server lets go.
        if (activity != null) {
            // Each row's URL is the key used to remove its download from the engine.
            for (DownloadItem item : activity.downloadListFragment.items) app.download.core.DownloadManager.getInstance().remove(item.url);
        }
        // countDown does nothing if the cancel test already released the latch. Otherwise it frees
        // any blocked handler before stop(0) closes the server without delay.
        release.countDown();
        server.stop(0);
    }

    /** The add icon, through the permission dialog the first time, to the add dialog. */
    Dialog openAddDialog() {
        click(activity.rightIcon);
        ShadowActivity.PermissionsRequest request = null;
        DialogFragment permission = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionDialog");
        // The permission dialog appears only until the media permissions are granted; later calls
        // go straight to the add dialog.
        if (permission != null) {
            click(permission.getDialog().findViewById(R.id.bt_allow));
            request = shadowOf(activity).getLastRequestedPermission();
            // Granting in the shadow first makes later permission checks agree with the result
            // passed next, where each 0 is PackageManager.PERMISSION_GRANTED.
            grant(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
            idle();
        }
        DialogFragment add = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AddItemDialogFragment");
        assertNotNull(add);
        return add.getDialog();
    }

    @Test
    public void interruptedPermissionRequestKeepsTheDialogAndOpensNothing() {
        start();
        click(activity.rightIcon);
        DialogFragment permission = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionDialog");
        click(permission.getDialog().findViewById(R.id.bt_allow));
        // An interrupted request comes back with empty arrays.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        idle();
        // With empty results, the permission dialog stays up and the add dialog never opens.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionDialog"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AddItemDialogFragment"));
    }

    void add(String url) {
        Dialog dialog = openAddDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText(url);
        // The done button is the right icon in the dialog's header.
        click(dialog.findViewById(R.id.header).findViewById(R.id.iv_right));
    }

    DownloadItem row(String url) {
        // Searches the rows in order by URL, and returns null when no row has it.
        for (DownloadItem item : activity.downloadListFragment.items) if (item.url.equals(url)) return item;
        return null;
    }

    boolean finished(String url) {
        DownloadItem item = row(url);
        // A row counts as finished once it has a file (success) or its error flag is set; either
        // one ends an idleUntil wait.
        return item != null && (item.file != null || item.isError);
    }

    @Test
    public void addedUrlsDownloadIntoTheFolderAndReachTheFilesPage() throws Exception {
        start();
        add(base + "/files/big.bin");
        // The permission grant set up the engine, and the row is at the top of page 0.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AddItemDialogFragment"));
        // Each new URL becomes row 0, so the newest add is always on top.
        assertEquals(base + "/files/big.bin", activity.downloadListFragment.items.get(0).url);
        add(base + "/files/note.txt");
        assertEquals(base + "/files/note.txt", activity.downloadListFragment.items.get(0).url);
        idleUntil(() -> finished(base + "/files/big.bin") && finished(base + "/files/note.txt"));

        DownloadItem item = row(base + "/files/big.bin");
        assertEquals("Download completed", item.info);
        assertEquals(100, item.progress);
        assertArrayEquals(big, Files.readAllBytes(new File(downloadFolder(), "big.bin").toPath()));
        assertArrayEquals(small, Files.readAllBytes(new File(downloadFolder(), "note.txt").toPath()));
        // The bytes go to a name.temp file while downloading; once the download completes, no temp
        // file is left.
        assertFalse(new File(downloadFolder(), "big.bin.temp").exists());
        assertEquals(2, activity.fileListFragment.files.size());
        // The order of the files page is not fixed here. If note.txt is at index 0, big.bin is
        // compared at index 1; otherwise it is compared at index 0.
        assertEquals(item.file, activity.fileListFragment.files.get(row(base + "/files/note.txt").file.getName().equals(
                activity.fileListFragment.files.get(0).file.getName()) ? 1 : 0).file);
        assertFalse(activity.fileListFragment.binding.emptyView.isShown());
    }

    @Test
    public void httpErrorIsShownOnItsRow() {
        start();
        add(base + "/missing.bin");
        idleUntil(() -> finished(base + "/missing.bin"));
        DownloadItem item = row(base + "/missing.bin");
        assertTrue(item.isError);
        assertEquals(activity.getString(R.string.error_http), item.info);
        // A failed request leaves no file under the final name.
        assertFalse(new File(downloadFolder(), "missing.bin").exists());
    }

    @Test
    public void runningDownloadIsCancelledAndOffersDownloadAgainOrRemove() {
        start();
        String url = base + "/hang/big.bin";
        add(url);
        // The temp file appears once the headers arrive, which shows the download is running
        // before its action button is pressed.
        idleUntil(() -> new File(downloadFolder(), "big.bin.temp").exists());
        RecyclerView list = activity.downloadListFragment.binding.list;
        // On a running row, the action button cancels the download.
        click(list.getChildAt(0).findViewById(R.id.ib_action));
        idleUntil(() -> finished(url));
        assertEquals(activity.getString(R.string.error_cancel), row(url).info);
        // The stalled read ends when the server lets go; then the temp file goes.
        release.countDown();
        idleUntil(() -> !new File(downloadFolder(), "big.bin.temp").exists());
        // On a stopped row, the same button opens a popup menu instead.
        click(list.getChildAt(0).findViewById(R.id.ib_action));
        assertEquals("Download again", ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).getTitle().toString());
        // The popup has no view tree here, so its click listener is called directly with item 1,
        // the remove entry.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1));
        idle();
        assertEquals(0, activity.downloadListFragment.items.size());
        assertTrue(activity.downloadListFragment.binding.emptyView.isShown());
    }

    @Test
    public void repeatedUrlMovesToTheTopAndTheRowsFollow() {
        start();
        add(base + "/hang/a.bin");
        add(base + "/hang/b.bin");
        add(base + "/hang/c.bin");
        // The rows are on screen (laid out) before the repeat, as in the app.
        RecyclerView list = activity.downloadListFragment.binding.list;
        // Measuring and laying out the list binds the view holders, so the repeated add has to
        // update rows already on screen.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        add(base + "/hang/b.bin");
        // Trace: the three adds give c, b, a from the top. Repeating b moves it to the top without
        // a new row, giving b, c, a.
        assertEquals(3, activity.downloadListFragment.items.size());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) {
            shown[i] = ((TextView) list.findViewHolderForLayoutPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString();
        }
        assertArrayEquals(new String[]{"b.bin", "c.bin", "a.bin"}, shown);
    }

    @Test
    public void urlWithoutADotIsRefused() {
        start();
        Dialog dialog = openAddDialog();
        EditText input = dialog.findViewById(R.id.et);
        android.view.View done = dialog.findViewById(R.id.header).findViewById(R.id.iv_right);
        // Done starts disabled on empty input and turns on once text is entered.
        assertFalse(done.isEnabled());
        input.setText("localhost/file");
        assertTrue(done.isEnabled());
        click(done);
        // "localhost/file" has no dot, so it is refused with a toast; no row is added and the
        // dialog stays open.
        assertEquals(activity.getString(R.string.URL_is_not_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.downloadListFragment.items.size());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(AddItemDialogFragment.class.getSimpleName()));
        // Without a scheme, https:// is added.
        input.setText("127.0.0.1:1/files/x.bin");
        click(done);
        assertEquals("https://127.0.0.1:1/files/x.bin", activity.downloadListFragment.items.get(0).url);
    }
}
