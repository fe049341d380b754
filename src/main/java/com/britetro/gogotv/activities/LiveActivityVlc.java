/*
 * Live TV screen played through libVLC. onCreate reads the portal credentials from preferences,
 * wires the two lists to their adapters and attaches a VLC player to the video layout. When
 * categories arrive, it reopens the saved one; opening a category fills the channel list from
 * local favourites or a portal request, and tapping a channel plays it, each step first checking
 * the lock table.
 */
package com.britetro.gogotv.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.britetro.gogotv.R;
import com.britetro.gogotv.adapter.LiveAdapter;
import com.britetro.gogotv.adapter.LiveCatAdapter;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;

import javax.inject.Inject;

import api.ApiClient;
import api.ApiService;
import base.BaseActivity;
import channels.ChannelViewModel;
import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lock.LockViewModel;
import network.UrlBuilder;
import packages.PackageViewModel;
import xtream.model.LiveCategory;
import xtream.model.LiveStream;
import viewmodel.ViewModelFactory;

/**
 * The VLC twin of LiveActivity (live player setting 0): the saved categories and their channels,
 * as there; a chosen channel plays through VLC. Locked channels and categories stay closed.
 */
public class LiveActivityVlc extends BaseActivity {
    @Inject
    SharedPreferences preferences;
    @Inject
    ViewModelFactory viewModelFactory;

    private ChannelViewModel favoritesViewModel;
    private LockViewModel restrictionViewModel;
    private LiveAdapter channelAdapter;
    private LiveCatAdapter categoryAdapter;
    private ApiService apiService;
    private LibVLC libVlc;
    private MediaPlayer mediaPlayer;
    /**
     * Portal credentials read once in onCreate. They are empty strings when never saved and are
     * passed unchanged into every URL that UrlBuilder builds.
     */
    private String activeCode, macAddress, serialNumber, token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_vlc);
        // Must come before the preference reads below, since preferences and viewModelFactory stay
        // null until injected.
        AndroidInjection.inject(this);
        // Built from the client that is current at this moment, so the portal base URL has to be
        // set before this screen opens.
        apiService = ApiClient.getClient().create(ApiService.class);
        activeCode = preferences.getString("Active code", "");
        macAddress = preferences.getString("mac_address", "");
        serialNumber = preferences.getString("Serial_number", "");
        token = preferences.getString("token", "");

        favoritesViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelViewModel.class);
        restrictionViewModel = ViewModelProviders.of(this, viewModelFactory).get(LockViewModel.class);
        PackageViewModel categoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(PackageViewModel.class);

        channelAdapter = new LiveAdapter(this);
        categoryAdapter = new LiveCatAdapter(this);
        ListView packagesRV = findViewById(R.id.packages_rv);
        ListView channelsRV = findViewById(R.id.channels_rv);
        packagesRV.setAdapter(categoryAdapter);
        channelsRV.setAdapter(channelAdapter);
        // The adapters return null for an out-of-range position, and openCategory and playChannel
        // then do nothing.
        packagesRV.setOnItemClickListener((parent, view, position, id) -> openCategory(categoryAdapter.getCategory(position)));
        channelsRV.setOnItemClickListener((parent, view, position, id) -> playChannel(channelAdapter.getChannel(position)));

        libVlc = new LibVLC(this, new ArrayList<>());
        mediaPlayer = new MediaPlayer(libVlc);
        // Null display manager, no subtitles surface, and a SurfaceView instead of a TextureView.
        mediaPlayer.attachViews(findViewById(R.id.video_layout), null, false, false);

        // As in LiveActivity, position 1 is opened when no category was chosen before.
        categoryViewModel.loadCategories();
        // Runs on every new category list and reopens the saved position each time. With no saved
        // position it opens index 1, so with only one category getCategory(1) is null and nothing
        // opens.
        categoryViewModel.getCategories().observe(this, categories -> {
            categoryAdapter.setCategories(categories);
            openCategory(categoryAdapter.getCategory(preferences.getInt("selectedPackagePosition", 1)));
        });
    }

    /**
     * Id "0" is the local favourites list; any other id is fetched from the portal.
     */
    private void openCategory(LiveCategory category) {
        // Type 2 marks category locks; isLocked also shows the toast.
        if (category == null || isLocked(category.getCategoryId(), 2)) {
            return;
        }
        if (category.getCategoryId().equals("0")) {
            favoritesViewModel.loadFavorites();
            // loadFavorites sets the LiveData value synchronously, so getValue already holds the
            // fresh list.
            channelAdapter.setChannels(favoritesViewModel.getFavorites().getValue());
        } else {
            // Fetches on the io scheduler and fills the list on the main thread; on error the list
            // keeps the channels it had.
            apiService.getStreams(UrlBuilder.buildStreamsUrl(activeCode, macAddress, serialNumber, "get_live_streams", category.getCategoryId(), token))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(channelAdapter::setChannels, error -> { });
        }
    }

    private void playChannel(LiveStream channel) {
        if (channel == null || isLocked(channel.getStreamId().toString(), 1)) {
            return;
        }
        // The player keeps its own reference to the media, so the local one is released right
        // after setMedia.
        Media media = new Media(libVlc, Uri.parse(UrlBuilder.buildPlayUrl(channel.getStreamUrl(), token)));
        mediaPlayer.setMedia(media);
        media.release();
        mediaPlayer.play();
    }

    private boolean isLocked(String id, int type) {
        // A non-zero lock count for this id and type means locked; channels use type 1 with the
        // stream id as text.
        boolean locked = restrictionViewModel.getLockCount(id, type) != 0;
        if (locked) {
            Toast.makeText(this, R.string.locked, Toast.LENGTH_SHORT).show();
        }
        return locked;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player was built from libVlc, so it is released first.
        mediaPlayer.release();
        libVlc.release();
    }
}
