/*
 * Prepares a looping MediaPlayer from a URL asynchronously and reports at most one outcome per
 * load to a Listener: prepared, error or timed out. Callers set the listener and then call
 * start(). A CountDownTimer races against prepareAsync, and videoState records which side finished
 * first so the other side does nothing. The most recently constructed loader is kept in a static
 * field for lookup until release() clears it.
 */
package com.mivenia.promotion;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

public class VideoLoader implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    final static String TAG = VideoLoader.class.getSimpleName();
    /**
     * Set by every constructor and cleared by release(), so it holds the last loader built, not
     * necessarily one that is still loading.
     */
    private static VideoLoader currentInstance;
    private Listener listener;
    private MediaPlayer player;
    private long timeStamp;
    private CountDownTimer timer;
    private final long timeout;
    // 0 = loading, 1 = prepared, 2 = error, 3 = timed out
    private int videoState = 0;
    private String url;

    public interface Listener {
        void onVideoError(VideoLoader videoLoader, int what);

        void onVideoPrepared(VideoLoader videoLoader);

        void onVideoTimedOut(VideoLoader videoLoader);
    }

    public VideoLoader(long timeout, String url) {
        this.timeout = timeout;
        this.url = url;

        currentInstance = this;
    }

    public static VideoLoader getCurrentInstance() {
        return currentInstance;
    }

    private void load(String url) {
        this.videoState = 0;
        if (this.timer != null) {
            this.timer.cancel();
        }
        // The timer ticks every timeout/2 ms, but onTick is empty and only onFinish matters; with
        // a timeout of 10000 it fires after 10 s. If the state is still 0 then, the player is
        // released and onVideoTimedOut is sent.
        this.timer = new CountDownTimer(this.timeout, this.timeout / 2) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Log.d(VideoLoader.TAG, "xzz == VideoLoader onFinish" );
                if (VideoLoader.this.videoState == 0) {
                    VideoLoader.this.videoState = 3;
                    Log.e(VideoLoader.TAG, "Video prepare timed out");
                    VideoLoader.this.releaseMediaPlayer();
                    if (VideoLoader.this.listener != null) {
                        VideoLoader.this.listener.onVideoTimedOut(VideoLoader.this);
                    }
                }
            }
        };
        this.timer.start();
        // Starting again while a player exists releases the earlier one, whose listeners are
        // cleared, so its pending callbacks never reach the listener.
        if (this.player != null) {
            Log.e(TAG, "Simultaneous load is not supported, will release last MediaPlayer");
            releaseMediaPlayer();
        }
        try {
            this.player = new MediaPlayer();
            this.player.setLooping(true);
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.player.setOnPreparedListener(this);
            this.player.setOnErrorListener(this);
            this.player.setDataSource(url);
            this.player.prepareAsync();
            this.timeStamp = SystemClock.elapsedRealtime();
        } catch (IOException e) {
            e.printStackTrace();
            this.videoState = 2;
            if (this.listener != null) {
                this.listener.onVideoError(this, -1);
            }
        }
    }

    private void releaseMediaPlayer() {
        if (this.player != null) {
            this.player.setOnPreparedListener(null);
            this.player.setOnErrorListener(null);
            this.player.setOnBufferingUpdateListener(null);
            this.player.release();
            this.player = null;
        }
    }

    public Listener getListener() {
        return this.listener;
    }

    public MediaPlayer getMediaPlayer() {
        return this.player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d(TAG, "xzz == VideoLoader onError" );
        Log.e(TAG, "MediaPlayer Error " + what + " " + extra);
        // Setting state 2 and cancelling the timer first keeps a timeout from also being reported;
        // the listener hears about the error before the player is released.
        this.videoState = 2;
        if (this.timer != null) {
            this.timer.cancel();
        }
        if (this.listener != null) {
            this.listener.onVideoError(this, what);
        }
        releaseMediaPlayer();
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.d(TAG, "xzz == VideoLoader onPrepared" );
        this.videoState = 1;
        if (this.timer != null) {
            this.timer.cancel();
        }
        if (this.listener != null) {
            this.listener.onVideoPrepared(this);
        }
        // With these listeners removed after preparation, later playback errors no longer reach
        // onError, so the listener only hears about preparation.
        this.player.setOnErrorListener(null);
        this.player.setOnPreparedListener(null);
    }

    public void release() {
        releaseMediaPlayer();
        if (this.timer != null) {
            this.timer.cancel();
        }
        // After release the loader sends nothing more, because the listener is dropped along with
        // the player and timer.
        currentInstance = null;
        this.listener = null;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        Log.d(TAG, "xzz == VideoLoader start" );
        load(this.url);
    }
}
