/*
 * Seek bar listener that seeks only when the user releases the thumb, so dragging does not seek on
 * every progress change.
 */
package app.permission;

import android.widget.SeekBar;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayerFragment fragment;

    public SeekBarListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is in milliseconds, since the fragment sets the bar's max to the media
        // duration.
        fragment.videoView.seekTo(seekBar.getProgress());
    }
}
