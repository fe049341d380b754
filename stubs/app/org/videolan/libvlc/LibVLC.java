/*
 * Stand-in for VLC's LibVLC (org.videolan.android:libvlc-all is served, but its engine is native
 * Android code that cannot load on this JVM). It renders nothing; MediaPlayer keeps the media it
 * was given and whether it plays, so a run can read what would play.
 */
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {
    /**
     * The options are ignored here, while LibVLC hands them to its native engine when it starts.
     */
    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
