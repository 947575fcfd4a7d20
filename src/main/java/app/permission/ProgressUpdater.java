/*
 * Self-repeating task that syncs the player's elapsed-time chronometer and seek bar with the
 * playback position every second, and stops once the fragment's video view is null.
 */
package app.permission;

import android.os.Handler;
import android.os.SystemClock;

public class ProgressUpdater implements Runnable {
    public final VideoPlayerFragment fragment;
    public final Handler handler;

    public ProgressUpdater(VideoPlayerFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (fragment.videoView != null) {
            // A base of now minus the position makes the chronometer read that position; at 42000
            // ms it shows 0:42.
            fragment.currentTimeView.setBase(SystemClock.elapsedRealtime() - fragment.videoView.getCurrentPosition());
            fragment.seekBar.setProgress(fragment.videoView.getCurrentPosition());
            handler.postDelayed(this, 1000);
        }
    }
}
