/*
 * Integer constants 0 through 5 that name the playback states: none, download, ready, playing,
 * stop and finish.
 */
package com.selvarel.model;

public class PlaybackState {
    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOAD = 1;
    public static final int STATE_PLAYBACK_READY = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_STOP = 4;
    public static final int STATE_FINISH = 5;
}
