/*
 * Forwards the movie part of FavoriteDao: count, insert and delete by stream id. A count above
 * zero means the movie is a favourite.
 */
package favorites;

import com.britetro.gogotv.database.AppDatabase;
import com.britetro.gogotv.database.FavoriteDao;

import xtream.model.VodItem;

/**
 * The favourite movies, which the movies grid shows as category "0".
 */
public class FavoriteRepository {
    private final FavoriteDao favoriteDao;

    public FavoriteRepository(AppDatabase database) {
        favoriteDao = database.favoriteDao();
    }

    public int getFavoriteCount(int streamId) {
        return favoriteDao.countMovie(streamId);
    }

    public void insertFavorite(VodItem movie) {
        // Storing a movie that is already a favourite replaces its row.
        favoriteDao.insertMovie(movie);
    }

    public void deleteFavorite(int streamId) {
        favoriteDao.deleteMovie(streamId);
    }
}
