/*
 * Thin wrapper over the favourites DAO: each call runs its query on the caller's thread and
 * returns the DAO's result directly.
 */
package channels;

import com.britetro.gogotv.database.AppDatabase;
import com.britetro.gogotv.database.FavoriteDao;

import java.util.List;

import xtream.model.LiveStream;

/**
 * The favourite channels, shown as the live category "0".
 */
public class ChannelRepository {
    private final FavoriteDao favoriteDao;

    public ChannelRepository(AppDatabase database) {
        favoriteDao = database.favoriteDao();
    }

    public List<LiveStream> getFavorites() {
        return favoriteDao.getChannels();
    }

    /**
     * A non-zero result means the channel with this stream id is already a favourite.
     */
    public int getFavoriteCount(int streamId) {
        return favoriteDao.countChannel(streamId);
    }

    public void addFavorite(LiveStream channel) {
        favoriteDao.insertChannel(channel);
    }

    public void removeFavorite(int streamId) {
        favoriteDao.deleteChannel(streamId);
    }
}
