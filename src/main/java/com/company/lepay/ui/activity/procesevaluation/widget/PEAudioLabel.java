/*
 * A text label for one audio clip that shows the clip's length and toggles playback on tap through
 * the shared PlayService. It registers itself as the play-state listener, so its selected state
 * follows the service: selected when its clip starts, cleared when the clip ends or another clip
 * replaces it. setAudioInfo and reset stop the old url's clip before the label takes a new one.
 */
package com.company.lepay.ui.activity.procesevaluation.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.company.lepay.ui.activity.procesevaluation.audio.PlayService;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayServiceManager;

/**
 * A voice clip shown by its length, e.g. 12". A tap plays it through the bound PlayService, and a
 * second tap stops it; the label is selected while its clip plays.
 */
public class PEAudioLabel extends AppCompatTextView implements View.OnClickListener, PlayService.OnPlayStateListener {

    /**
     * The clip this label plays; when it is null or empty, taps do nothing.
     */
    private String url;

    public PEAudioLabel(Context context) {
        this(context, null);
    }

    public PEAudioLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /**
     * url is the clip, seconds its length. A clip of this label that still plays is stopped when
     * another one takes its place.
     */
    public void setAudioInfo(String url, long seconds) {
        if (!TextUtils.equals(this.url, url)) {
            // Must run before url is replaced, because the check asks the service about the old
            // url.
            stopOwnClip();
        }
        this.url = url;
        // A length of 12 shows as 12 followed by a double quote.
        setText(seconds + "\"");
    }

    /**
     * Stops this label's clip and clears it.
     */
    public void reset() {
        stopOwnClip();
        url = null;
        setText("");
    }

    private void stopOwnClip() {
        PlayService playService = PlayServiceManager.getPlayService();
        if (playService != null && playService.isPlaying(url)) {
            playService.stop();
        }
        // Cleared here too, for the case where the service is gone or is playing another clip.
        setSelected(false);
    }

    @Override
    public void onClick(View v) {
        PlayService playService = PlayServiceManager.getPlayService();
        // Nothing plays before a screen has bound the service, or without a clip.
        if (playService == null || TextUtils.isEmpty(url)) {
            return;
        }
        // If this url is playing, the tap stops it. Otherwise play replaces any other clip, and
        // that clip's label is deselected by its own callback.
        if (playService.isPlaying(url)) {
            playService.stop();
        } else {
            playService.play(url, this);
        }
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
        setSelected(playing);
    }
}
