/*
 * Holds the movie categories and favourite movies as LiveData that stay empty until the matching
 * load call reads the database. saveCategories only writes, so call loadCategories afterwards for
 * observers to see the new list.
 */
package movies;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import xtream.model.VodCategory;
import xtream.model.VodItem;

/**
 * Movie categories (saved by the home screen, listed by the movies grid) and the favourite movies
 * of category "0".
 */
public class MovieViewModel extends ViewModel {
    private final MovieRepository repository;
    private final MutableLiveData<List<VodCategory>> categories = new MutableLiveData<>();
    private final MutableLiveData<List<VodItem>> movies = new MutableLiveData<>();

    @Inject
    public MovieViewModel(MovieRepository repository) {
        this.repository = repository;
    }

    public void saveCategories(List<VodCategory> categories) {
        repository.saveCategories(categories);
    }

    public void loadCategories() {
        // setValue must run on the main thread, so both load calls belong there, and the query
        // also runs synchronously on that thread.
        categories.setValue(repository.getCategories());
    }

    public LiveData<List<VodCategory>> getCategories() {
        return categories;
    }

    public void loadMovies() {
        movies.setValue(repository.getMovies());
    }

    public LiveData<List<VodItem>> getMovies() {
        return movies;
    }
}
