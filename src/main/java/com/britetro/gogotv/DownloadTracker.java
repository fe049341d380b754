/*
 * Looks up a stream's download in ExoPlayer's download index by its URI string, and returns the
 * stored request only when the download exists and has not failed.
 */
package com.britetro.gogotv;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.database.DatabaseIOException;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;

/**
 * Tells the players whether a stream was downloaded, from ExoPlayer's download index.
 */
public class DownloadTracker {
    private final DefaultDownloadIndex downloadIndex;

    public DownloadTracker(Context context) {
        downloadIndex = new DefaultDownloadIndex(new ExoDatabaseProvider(context));
    }

    /**
     * The stored request for this URI, or null when nothing usable was downloaded.
     */
    public DownloadRequest getDownloadRequest(Uri uri) {
        try {
            Download download = downloadIndex.getDownload(uri.toString());
            // Any state other than failed counts, so a queued or still running download also
            // returns its request.
            return download != null && download.state != Download.STATE_FAILED ? download.request : null;
        } catch (DatabaseIOException e) {
            // A failed index read is reported the same way as no download.
            return null;
        }
    }
}
