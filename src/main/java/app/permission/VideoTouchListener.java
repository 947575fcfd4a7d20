/*
 * Touch listener for the player's root layout that hands every event to the fragment's gesture
 * detector.
 */
package app.permission;

import android.view.MotionEvent;
import android.view.View;

public class VideoTouchListener implements View.OnTouchListener {
    public final VideoPlayerFragment fragment;

    public VideoTouchListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector must already exist, and its result tells whether the event was consumed.
        return fragment.gestureDetector.onTouchEvent(motionEvent);
    }
}
