/*
 * Plays audio from a URL, one clip at a time, for clients in the same process that reach it
 * through LocalBinder. play always ends the current clip first. The listener handed to play is
 * told true when preparation starts, and false exactly once through stop, however the clip ends:
 * completion, a player error, a failed start, another play call or the service going away.
 * playingUrl and mediaPlayer together tell callers which clip is active.
 */
package com.company.lepay.ui.activity.procesevaluation.audio;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

/**
 * Plays one audio clip at a time with MediaPlayer. Screens bind to it and publish it through
 * PlayServiceManager; audio labels ask it to play or stop.
 */
public class PlayService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Told when the clip it started begins and when it ends, fails or is stopped.
     */
    public interface OnPlayStateListener {
        void onPlayStateChanged(boolean playing);
    }

    public class LocalBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    /**
     * Returned to every client, so getService hands all of them this same instance.
     */
    private final IBinder binder = new LocalBinder();
    private MediaPlayer mediaPlayer;
    private String playingUrl;
    private OnPlayStateListener listener;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Stops whatever plays now, then prepares url and starts it once prepared.
     */
    public void play(String url, OnPlayStateListener stateListener) {
        // Runs first, so the previous clip's listener hears false before the new listener is set.
        stop();
        listener = stateListener;
        playingUrl = url;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            if (listener != null) {
                // Reported as playing while still preparing, so a label shows its state at once
                // rather than after buffering.
                listener.onPlayStateChanged(true);
            }
        } catch (Exception e) {
            // Any failure in setDataSource or prepareAsync releases the new player and tells the
            // new listener false.
            stop();
        }
    }

    /**
     * True while url is the clip being prepared or played.
     */
    public boolean isPlaying(String url) {
        // A clip still being prepared counts as playing, and a null url never matches.
        return mediaPlayer != null && url != null && url.equals(playingUrl);
    }

    /**
     * Releases the player, if any, and tells the listener of the stopped clip.
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingUrl = null;
        // The listener is taken and cleared before it is called, so a listener that calls back
        // into stop is not told twice.
        OnPlayStateListener stopped = listener;
        listener = null;
        if (stopped != null) {
            stopped.onPlayStateChanged(false);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts only here, because prepareAsync returns before the player is ready.
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stop();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stop();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
