package packages;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import xtream.model.LiveCategory;

/**
 * Live categories: saved by the home screen, read by the live screens through loadCategories and
 * getCategories().
 */
public class PackageViewModel extends ViewModel {
    private final PackageRepository repository;
    private final MutableLiveData<List<LiveCategory>> categories = new MutableLiveData<>();

    @Inject
    public PackageViewModel(PackageRepository repository) {
        this.repository = repository;
    }

    public void saveCategories(List<LiveCategory> categories) {
        repository.saveCategories(categories);
    }

    public void loadCategories() {
        categories.setValue(repository.getCategories());
    }

    public LiveData<List<LiveCategory>> getCategories() {
        return categories;
    }

    public void updateCategory(LiveCategory category) {
        repository.updateCategory(category);
    }
}
