package app.download.core;

import android.os.Handler;
import android.os.Looper;

import app.common.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Downloads URLs into the SAVED_LOCATION folder through "<name>.temp", one task per URL.
 * Transfers run on a small pool; listeners are always called on the main thread.
 */
public class DownloadManager {
    private static final int TIMEOUT = 15000;
    private static DownloadManager instance;

    private final CopyOnWriteArrayList<DownloadEvents.Listener> listeners = new CopyOnWriteArrayList<>();
    // The latest job of each URL; a removed job stays until its worker ends.
    private final Map<String, Job> jobs = new HashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "download");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized DownloadManager getInstance() {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    public void addListener(DownloadEvents.Listener listener) {
        // A listener added twice is kept once.
        if (listener != null) listeners.addIfAbsent(listener);
    }

    public void removeListener(DownloadEvents.Listener listener) {
        listeners.remove(listener);
    }

    // Queues a new transfer of url; an earlier task of the same url is stopped silently.
    public void add(String url) {
        Job job = new Job(new DownloadRequest(url).url);
        synchronized (this) {
            job.previous = jobs.put(job.task.url, job);
            if (job.previous != null) job.previous.stop(true);
        }
        try {
            executor.execute(job);
        } catch (RejectedExecutionException e) {
            job.fail(ErrorType.SubmitFailed);
            job.end();
        }
    }

    // Starts url again (after a cancel): a fresh transfer.
    public void start(String url) {
        add(url);
    }

    // Stops the running transfer; its listeners get onError with ErrorType.Cancel at once.
    public synchronized void cancel(String url) {
        Job job = jobs.get(url);
        if (job != null && !job.finished && !job.cancelled) {
            job.stop(false);
            job.fail(ErrorType.Cancel);
        }
    }

    // Stops the transfer without any further event and forgets it.
    public synchronized void remove(String url) {
        Job job = jobs.get(url);
        if (job == null) return;
        job.stop(true);
        if (job.finished) jobs.remove(url);
    }

    private void post(Job job, Event event) {
        post(job, false, event);
    }

    private void post(Job job, boolean cancelEvent, Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Checked on delivery, so a removed or replaced task sends nothing more, and a
            // cancelled one nothing after its Cancel.
            if (job.removed || (job.cancelled && !cancelEvent)) return;
            for (DownloadEvents.Listener listener : listeners) event.call(listener);
        });
    }

    private interface Event {
        void call(DownloadEvents.Listener listener);
    }

    private static class Failure extends IOException {
        final ErrorType type;

        Failure(ErrorType type) {
            super(type.name());
            this.type = type;
        }
    }

    private class Job implements Runnable {
        final DownloadTask task;
        final CountDownLatch done = new CountDownLatch(1);
        Job previous;
        volatile boolean cancelled;
        volatile boolean removed;
        volatile boolean finished;
        volatile HttpURLConnection connection;

        Job(String url) {
            task = new DownloadTask(url);
        }

        void stop(boolean silent) {
            if (silent) removed = true;
            cancelled = true;
            // Unblocks a waiting read; the worker then sees the flag. disconnect() can wait for
            // the blocked read itself, so it runs off the caller's (main) thread.
            HttpURLConnection c = connection;
            if (c != null) new Thread(c::disconnect).start();
        }

        @Override
        public void run() {
            File temp = null;
            try {
                // The earlier task of this url must let go of the temp file first.
                if (previous != null) previous.done.await();
                previous = null;
                DownloadConfig config = DownloadConfig.get();
                if (config == null || !config.enabled || config.context == null) {
                    throw new Failure(ErrorType.Other);
                }
                String path = AppUtils.getDownloadDirPath(config.context);
                if (path == null || path.isEmpty()) throw new Failure(ErrorType.CreateDownloadFile);
                File dir = new File(path);
                if (!dir.isDirectory() && !dir.mkdirs()) throw new Failure(ErrorType.CreateDownloadFile);
                checkCancel();
                post(this, l -> l.onStart(task));
                HttpURLConnection conn = connect();
                int code = conn.getResponseCode();
                if (code < 200 || code > 299) throw new Failure(ErrorType.Http);
                long total = conn.getContentLengthLong();
                String name = DownloadFileName.getTitle(task.url);
                if (name.isEmpty()) name = "download";
                temp = new File(dir, name + ".temp");
                long downloaded = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = open(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        checkCancel();
                        out.write(buffer, 0, n);
                        downloaded += n;
                        if (task.getInfo().updateProgress(total, downloaded)) {
                            post(this, l -> l.onProgress(task));
                        }
                    }
                }
                checkCancel();
                // A body shorter than its Content-Length is a broken transfer.
                if (total >= 0 && downloaded < total) throw new IOException("incomplete body");
                if (!temp.exists()) throw new Failure(ErrorType.TempFileNotExists);
                File file = new File(dir, name);
                if (file.exists() && !file.delete()) throw new Failure(ErrorType.RenameFile);
                if (!temp.renameTo(file)) throw new Failure(ErrorType.RenameFile);
                post(this, l -> l.onComplete(task, file));
            } catch (Exception e) {
                if (temp != null) temp.delete();
                // A cancel was reported when it was asked for.
                if (!cancelled) {
                    fail(e instanceof Failure ? ((Failure) e).type : ErrorType.Other);
                }
            } finally {
                HttpURLConnection c = connection;
                if (c != null) c.disconnect();
                end();
            }
        }

        // GET with timeouts, following up to 5 redirects (also between http and https).
        HttpURLConnection connect() throws IOException {
            URL url = new URL(task.url);
            for (int i = 0; i <= 5; i++) {
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(TIMEOUT);
                conn.setReadTimeout(TIMEOUT);
                conn.setInstanceFollowRedirects(true);
                connection = conn;
                checkCancel();
                int code = conn.getResponseCode();
                String location = conn.getHeaderField("Location");
                if (code < 300 || code > 399 || location == null) return conn;
                conn.disconnect();
                url = new URL(url, location);
            }
            throw new Failure(ErrorType.Http);
        }

        OutputStream open(File temp) throws Failure {
            try {
                return new FileOutputStream(temp);
            } catch (IOException e) {
                throw new Failure(ErrorType.CreateTempFile);
            }
        }

        void checkCancel() throws Failure {
            if (cancelled) throw new Failure(ErrorType.Cancel);
        }

        void fail(ErrorType type) {
            task.status = type;
            post(this, type == ErrorType.Cancel, l -> l.onError(task));
        }

        // The worker is done: later tasks of this url may start, and a removed one is forgotten.
        void end() {
            synchronized (DownloadManager.this) {
                finished = true;
                if (removed && jobs.get(task.url) == this) jobs.remove(task.url);
            }
            done.countDown();
        }
    }
}
