/*
 * Stand-in for VLC's video output (see LibVLC).
 */
package org.videolan.libvlc;

public interface IVLCVout {
    void setWindowSize(int width, int height);

    void detachViews();
}
