/*
 * Stand-in for VLC's Media (see LibVLC): the address to play.
 */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final Uri uri;

    public Media(LibVLC libVlc, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Does nothing here, while VLC's Media frees its native object.
     */
    public void release() {
    }
}
