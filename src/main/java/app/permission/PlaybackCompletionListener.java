/*
 * Completion listener that switches the player's play/pause button back to the play icon once the
 * media reaches its end.
 */
package app.permission;

import android.media.MediaPlayer;

import app.res.DrawableIds;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayerFragment fragment;

    public PlaybackCompletionListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        fragment.playPauseButton.setImageResource(DrawableIds.ic_l_play);
    }
}
