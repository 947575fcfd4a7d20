/*
 * Checks core rules mostly outside the UI: whole-percent progress reporting, titles taken from
 * URLs, MIME types from extensions, how DownloadManager fails a task, and the permission flow
 * after a refusal. Only the last test calls start(). The engine test registers a listener on the
 * DownloadManager singleton and removes it in finally, so the listener does not outlive that test.
 */
package com.bellatia.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.DialogFragment;

import app.download.core.DownloadEvents;
import app.download.core.DownloadManager;
import app.download.core.DownloadTask;
import app.download.core.ErrorType;
import app.download.core.ProgressInfo;
import app.download.core.DownloadFileName;
import app.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * The rules the jobs rest on: progress steps, names from URLs, file types, the engine's gate and
 * a refused permission.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends AppTest {

    @Test
    public void progressReportsOnlyWhenTheWholePercentRises() {
        ProgressInfo info = new ProgressInfo();
        // An unknown total of -1 reports nothing and leaves percent at 0.
        assertFalse(info.updateProgress(-1, 500));
        assertEquals(0, info.percent);
        // 512 of 2048 bytes is 25%, a rise from 0, so it reports.
        assertTrue(info.updateProgress(2048, 512));
        assertEquals(25, info.percent);
        // 515 of 2048 is about 25.1%, still whole percent 25, so no report.
        assertFalse(info.updateProgress(2048, 515));
        assertTrue(info.updateProgress(2048, 2048));
        assertEquals(100, info.percent);
    }

    @Test
    public void titleIsTheDecodedLastPathSegmentOrTheHost() {
        assertEquals("b c.zip", DownloadFileName.getTitle("https://h.com/a/b%20c.zip?x=1#f"));
        assertEquals("dir", DownloadFileName.getTitle("https://h.com/dir/"));
        assertEquals("h.com", DownloadFileName.getTitle("https://h.com:8080/?q=1"));
    }

    @Test
    public void typeComesFromTheExtensionElseAnyType() {
        assertEquals("image/jpeg", FileUtils.getMimeType(new File("/x/a.jpg")));
        assertEquals("*/*", FileUtils.getMimeType(new File("/x/a.unknownext")));
    }

    @Test
    public void engineWithoutSetUpFailsTheTaskInsteadOfDownloading() {
        // A one-slot array lets the anonymous listener store the failed task despite Java's
        // effectively-final capture rule.
        DownloadTask[] failed = new DownloadTask[1];
        DownloadEvents.Listener listener = new DownloadEvents.Listener() {
            public void onStart(DownloadTask task) {
            }

            public void onProgress(DownloadTask task) {
            }

            public void onComplete(DownloadTask task, File file) {
            }

            public void onError(DownloadTask task) {
                failed[0] = task;
            }
        };
        DownloadManager.getInstance().addListener(listener);
        try {
            DownloadManager.getInstance().add("http://127.0.0.1:1/a.bin");
            // idleUntil runs the looper until onError has fired; the task's status must then be
            // ErrorType.Other.
            idleUntil(() -> failed[0] != null);
            assertEquals(ErrorType.Other, failed[0].status);
        } finally {
            // In finally, so a failed assertion still unregisters the listener from the shared
            // singleton.
            DownloadManager.getInstance().removeListener(listener);
        }
    }

    @Test
    public void refusedPermissionKeepsTheDialogAndOpensNoAddDialog() {
        start();
        // The right icon shows PermissionDialog first; its allow button starts the permission
        // request read back below.
        click(activity.rightIcon);
        DialogFragment permission = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionDialog");
        assertNotNull(permission);
        click(permission.getDialog().findViewById(R.id.bt_allow));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Each -1 is PackageManager.PERMISSION_DENIED, one result per requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1, -1});
        idle();
        // After refusal the permission dialog stays open and no AddItemDialogFragment is added.
        assertTrue(permission.getDialog().isShowing());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("AddItemDialogFragment"));
    }
}
