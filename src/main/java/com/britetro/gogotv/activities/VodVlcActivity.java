/*
 * Plays one video through libVLC. onCreate shows the title from the intent, attaches a player to
 * the video layout and starts the link at once; onDestroy frees the player and then libVLC.
 */
package com.britetro.gogotv.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.britetro.gogotv.R;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;

import base.BaseActivity;
import dagger.android.AndroidInjection;

/**
 * The VLC twin of VodActivity (player setting 0): plays the "link" extra and shows the "name"
 * extra.
 */
public class VodVlcActivity extends BaseActivity {
    private LibVLC libVlc;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_vlc);
        AndroidInjection.inject(this);
        // The intent must carry extras with "name" and "link"; otherwise getExtras returns null
        // and the next line throws.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.movie_name)).setText(extras.getString("name"));

        libVlc = new LibVLC(this, new ArrayList<>());
        mediaPlayer = new MediaPlayer(libVlc);
        mediaPlayer.attachViews(findViewById(R.id.video_layout), null, false, false);
        Media media = new Media(libVlc, Uri.parse(extras.getString("link")));
        mediaPlayer.setMedia(media);
        // The player keeps its own reference, so the local media is released after setMedia.
        media.release();
        mediaPlayer.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
        libVlc.release();
    }
}
