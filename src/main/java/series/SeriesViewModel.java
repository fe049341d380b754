package series;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import xtream.model.SeriesCategory;
import xtream.model.SeriesInfo;

/**
 * Series categories (saved by the home screen, listed by the series grid) and the favourite series
 * of category "0", which the details screen adds and removes.
 */
public class SeriesViewModel extends ViewModel {
    private final SeriesRepository repository;
    private final MutableLiveData<List<SeriesCategory>> categories = new MutableLiveData<>();
    private final MutableLiveData<List<SeriesInfo>> series = new MutableLiveData<>();

    @Inject
    public SeriesViewModel(SeriesRepository repository) {
        this.repository = repository;
    }

    public void saveCategories(List<SeriesCategory> categories) {
        repository.saveCategories(categories);
    }

    public void loadCategories() {
        categories.setValue(repository.getCategories());
    }

    public LiveData<List<SeriesCategory>> getCategories() {
        return categories;
    }

    public void loadSeries() {
        series.setValue(repository.getSeries());
    }

    public LiveData<List<SeriesInfo>> getSeries() {
        return series;
    }

    public int getFavoriteCount(Integer seriesId) {
        return repository.getFavoriteCount(seriesId);
    }

    public void insertFavorite(SeriesInfo series) {
        repository.insertFavorite(series);
    }

    public void deleteFavorite(Integer seriesId) {
        repository.deleteFavorite(seriesId);
    }
}
