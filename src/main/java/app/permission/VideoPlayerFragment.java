/*
 * Full-screen dialog player for a media file at a given path. onCreateDialog builds the dialog,
 * starts playback, reads the duration to size the seek bar and total-time chronometer, and starts
 * the helpers: ProgressUpdater, ThumbnailLoader for audio, SeekBarListener and a gesture detector.
 * The helper classes read this fragment's public fields, so those fields must be set before the
 * helpers run. The controls hide after 10 seconds without interaction through hideControlsTask;
 * onPause and onResume keep the position across a pause, and onDestroy stops playback.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.bellatia.downloadmanager.R;
import app.res.DrawableIds;
import app.res.Id;
import app.res.Layout;
import app.util.FileUtils;

import app.common.AppUtils;

import java.io.File;

public class VideoPlayerFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * Used as a URI for playback and as a file path for metadata and MIME lookup.
     */
    public final String mediaPath;
    /**
     * Bound to the Looper of the thread that creates the fragment; it carries the hide-controls
     * timer.
     */
    public final Handler handler = new Handler();
    /**
     * Set in onCreateDialog and read by the helper classes, so it is null before then.
     */
    public Activity activity;
    public View rootLayout, controllerLayout;
    public Dialog dialog;
    /**
     * Cleared in onDestroy, and ProgressUpdater stops repeating once it sees null.
     */
    public VideoView videoView;
    public ImageView playPauseButton;
    public GestureDetector gestureDetector;
    /**
     * Playback position in ms, saved in onPause() and restored by onResume().
     */
    public long resumePosition = 0;
    /**
     * Hides the controller with a fade only if it is showing; each button click and single tap
     * cancels and reposts it 10 s later, so it fires only after 10 s without such input.
     */
    public final Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            if (controllerLayout != null) {
                if (controllerLayout.getVisibility() == View.VISIBLE) {
                    controllerLayout.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                    controllerLayout.setVisibility(View.GONE);
                }
            }
        }
    };
    public Button skipBackButton, skipNextButton;
    public SeekBar seekBar;
    public Chronometer currentTimeView, totalTimeView;

    public VideoPlayerFragment(String videoPath) {
        mediaPath = videoPath;
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = requireActivity();
        // Rotation follows the sensor while playing, and onDestroy() forces portrait again.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        int statusBarColor = AppUtils.getColor(activity, R.color.dark);
        // Builds its own full-screen Dialog rather than the fragment's default one, then adds a
        // coloured status bar and keeps the screen on.
        dialog = new android.app.Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.getWindow().setStatusBarColor(statusBarColor);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Translucent;
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.setContentView(Layout.dialog_media_player);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();
        rootLayout = dialog.findViewById(Id.layout_parent_new);
        videoView = dialog.findViewById(Id.videoView);
        controllerLayout = dialog.findViewById(Id.layout_controller);
        playPauseButton = dialog.findViewById(Id.iv_play_pause);
        skipBackButton = dialog.findViewById(Id.bt_skip_back);
        skipNextButton = dialog.findViewById(Id.bt_skip_next);
        currentTimeView = dialog.findViewById(Id.chr_current_time);
        totalTimeView = dialog.findViewById(Id.chr_total_time);
        seekBar = dialog.findViewById(Id.seek_duration);
        // The thumb and played part of the track take the theme colour; the rest of the track uses
        // the dark border colour.
        seekBar.getThumb().setColorFilter(AppUtils.getThemeColor(activity), PorterDuff.Mode.SRC_IN);
        seekBar.getProgressDrawable().setTint(AppUtils.getColor(activity, R.color.border_dark));
        seekBar.setProgressTintList(ColorStateList.valueOf(AppUtils.getThemeColor(activity)));
        // One detector turns touches on the root layout into single and double taps.
        gestureDetector = new GestureDetector(activity, new TapListener());
        videoView.setVideoURI(Uri.parse(mediaPath));
        videoView.setOnCompletionListener(new PlaybackCompletionListener(VideoPlayerFragment.this));
        // Playback starts at once, before the duration below has been read.
        videoView.start();
        // Duration in ms from the file's metadata; it stays 0 when the key is missing or reading
        // fails, which leaves the seek bar with no range.
        long duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(mediaPath);
            String mmrStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (mmrStr != null) duration = Long.parseLong(mmrStr);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The retriever is released whether or not reading succeeded, and release errors are
            // ignored.
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
        // A base of now minus the duration makes the chronometer show the total length; 185000 ms
        // shows 3:05.
        totalTimeView.setBase(SystemClock.elapsedRealtime() - duration);
        // The int cast caps the bar at Integer.MAX_VALUE ms, about 24.8 days.
        seekBar.setMax((int) duration);
        final Handler progressHandler = new Handler();
        // The updater's first run is posted through a separate new Handler one second from now;
        // after that it reposts itself on progressHandler.
        new Handler().postDelayed(new ProgressUpdater(VideoPlayerFragment.this, progressHandler), 1000);
        // Only audio files start a thread to load artwork; the MIME type from
        // FileUtils.getMimeType must be non-null for startsWith.
        String mimeType = FileUtils.getMimeType(new File(mediaPath));
        if (mimeType.startsWith("audio")) {
            ImageView thumbnailView = dialog.findViewById(Id.iv);
            Thread thread = new Thread(new ThumbnailLoader(VideoPlayerFragment.this, thumbnailView));
            thread.start();
        }
        playPauseButton.setOnClickListener(VideoPlayerFragment.this);
        skipBackButton.setOnClickListener(VideoPlayerFragment.this);
        skipNextButton.setOnClickListener(VideoPlayerFragment.this);
        // The root layout gets both a click listener and a touch listener that feeds the gesture
        // detector.
        rootLayout.setOnClickListener(VideoPlayerFragment.this);
        rootLayout.setOnTouchListener(new VideoTouchListener(VideoPlayerFragment.this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(VideoPlayerFragment.this));
        // Loads a banner into its frame with no completion callback.
        FrameLayout adContainer = dialog.findViewById(Id.layout_ad);
        AppUtils.loadBanner(activity, adContainer, AppUtils.getAdSize(activity), activity.getString(R.string.ads_id_banner), null);
        // Controls start visible and hide after 10 s unless a tap or button restarts the timer.
        handler.postDelayed(hideControlsTask, 10000L);
        return dialog;
    }

    @Override
    public void onDestroy() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (videoView != null) {
            // Stopping and nulling the view also ends ProgressUpdater's loop, which checks for
            // null.
            videoView.stopPlayback();
            videoView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only a playing video saves its position; if it was already paused, resumePosition keeps
        // the earlier value.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            resumePosition = videoView.getCurrentPosition();
            playPauseButton.setImageResource(DrawableIds.ic_l_play);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Seeks without starting, so playback waits for the play button, which onPause() set to
        // the play icon.
        if (videoView != null) videoView.seekTo((int) resumePosition);
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Each branch first restarts the 10 s hide timer; play/pause then toggles playback and
        // swaps the icon to the action the next tap will take.
        if (v.getId() == Id.iv_play_pause) {
            handler.removeCallbacks(hideControlsTask);
            handler.postDelayed(hideControlsTask, 10000L);
            if (videoView.isPlaying()) {
                videoView.pause();
                playPauseButton.setImageResource(DrawableIds.ic_l_play);
            } else {
                videoView.start();
                playPauseButton.setImageResource(DrawableIds.ic_l_pause);
            }
        } else if (v.getId() == Id.bt_skip_back) {
            AppUtils.clickEffect(v);
            handler.removeCallbacks(hideControlsTask);
            handler.postDelayed(hideControlsTask, 10000L);
            // Clamped at 0: at 4000 ms the target is -6000, so it seeks to 0.
            int newPosition = videoView.getCurrentPosition() - 10000; // Skip 10 seconds backward
            if (newPosition < 0) newPosition = 0;
            videoView.seekTo(newPosition);
        } else if (v.getId() == Id.bt_skip_next) {
            AppUtils.clickEffect(v);
            handler.removeCallbacks(hideControlsTask);
            handler.postDelayed(hideControlsTask, 10000L);
            int newPosition = videoView.getCurrentPosition() + 10000; // Skip 10 seconds forward
            // Clamped to the duration: at 178000 ms in a 185000 ms file the target 188000 becomes
            // 185000.
            if (newPosition > videoView.getDuration()) newPosition = videoView.getDuration();
            videoView.seekTo(newPosition);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Passes the event to the shared gesture detector and returns whether it consumed it.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Gesture callbacks for the root layout: double taps skip by side of the screen and single
     * taps toggle the controls.
     */
    public class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap first reveals hidden controls, without a fade.
            if (controllerLayout.getVisibility() == View.GONE) controllerLayout.setVisibility(View.VISIBLE);
            int width = AppUtils.getScreenWidth(activity);
            // Left half skips back, right half skips forward, and the exact centre column does
            // neither; with width 1080, x 539 goes back, x 541 forward, and x 540.7 truncates to
            // 540 and does nothing.
            if ((int) e.getX() < (width / 2)) {
                // performClick runs onClick, which also restarts the hide timer.
                skipBackButton.performClick();
            } else if ((int) e.getX() > (width / 2)) {
                skipNextButton.performClick();
            }
            return super.onDoubleTap(e);
        }

        /**
         * Confirmed means the detector has ruled out a double tap, so the taps of a double tap
         * never reach this method.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Every confirmed single tap restarts the hide timer, including one that hides the
            // controls.
            handler.removeCallbacks(hideControlsTask);
            handler.postDelayed(hideControlsTask, 10000L);
            if (controllerLayout.getVisibility() == View.VISIBLE) {
                controllerLayout.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                controllerLayout.setVisibility(View.GONE);
            } else {
                controllerLayout.setVisibility(View.VISIBLE);
                controllerLayout.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
            }
            return super.onSingleTapConfirmed(e);
        }
    }
}
