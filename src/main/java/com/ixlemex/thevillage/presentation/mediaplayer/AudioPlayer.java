/*
 * MediaPlayer subclass that can be reused for each file: init resets it, sets the music stream and
 * a partial wake lock, starts async preparation, and reports an IOException to an optional
 * listener.
 */
package com.ixlemex.thevillage.presentation.mediaplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;

import java.io.IOException;

public class AudioPlayer extends MediaPlayer {

    public interface ErrorListener {

        void onInitError(IOException e);

    }

    private final Context mContext;


    public AudioPlayer(Context context) {
        mContext = context;
    }

    public void init(String filePath, ErrorListener errorListener) {
        // Reset comes first so that setDataSource is valid even on a player that has already been
        // used.
        reset();

        setAudioStreamType(AudioManager.STREAM_MUSIC);
        setWakeMode(mContext, PowerManager.PARTIAL_WAKE_LOCK);
        try {
            setDataSource(filePath);
            prepareAsync();
        } catch (IOException error) {
            error.printStackTrace();
            if (errorListener != null) {
                errorListener.onInitError(error);
            }
        }
    }

}
