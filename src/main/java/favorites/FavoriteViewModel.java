/*
 * Passes each favourite call straight through to FavoriteRepository, which queries synchronously
 * on the caller's thread.
 */
package favorites;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import xtream.model.VodItem;

/**
 * Adds, counts and removes favourite movies for the movie details screen.
 */
public class FavoriteViewModel extends ViewModel {
    private final FavoriteRepository repository;

    @Inject
    public FavoriteViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }

    /**
     * The Integer is unboxed on the way to the repository, so streamId must not be null; the same
     * holds for deleteFavorite.
     */
    public int getFavoriteCount(Integer streamId) {
        return repository.getFavoriteCount(streamId);
    }

    public void insertFavorite(VodItem movie) {
        repository.insertFavorite(movie);
    }

    public void deleteFavorite(Integer streamId) {
        repository.deleteFavorite(streamId);
    }
}
