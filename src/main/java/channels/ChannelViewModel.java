/*
 * Exposes favourite channels to screens. loadFavorites reads them synchronously and publishes them
 * through LiveData, while counts, adds and removes pass straight to the repository.
 */
package channels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import xtream.model.LiveStream;

/**
 * Favourite channels for the live screens: loadFavorites reads them into getFavorites().
 */
public class ChannelViewModel extends ViewModel {
    private final ChannelRepository repository;
    private final MutableLiveData<List<LiveStream>> favorites = new MutableLiveData<>();

    @Inject
    public ChannelViewModel(ChannelRepository repository) {
        this.repository = repository;
    }

    public void loadFavorites() {
        // setValue must run on the main thread and updates the value at once, so a caller can read
        // getFavorites().getValue() right after, as LiveActivityVlc does.
        favorites.setValue(repository.getFavorites());
    }

    public LiveData<List<LiveStream>> getFavorites() {
        return favorites;
    }

    /**
     * Unboxes the id, so a null streamId throws NullPointerException; the same holds for
     * removeFavorite.
     */
    public int getFavoriteCount(Integer streamId) {
        return repository.getFavoriteCount(streamId);
    }

    public void addFavorite(LiveStream channel) {
        repository.addFavorite(channel);
    }

    public void removeFavorite(Integer streamId) {
        repository.removeFavorite(streamId);
    }
}
