/*
 * Adds no fields or methods to ViewModel; the injecting constructor requires a HistoryRepository
 * but does not store it.
 */
package history;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * The view model that the start and home screens ask for as their recent/profile model. Neither
 * calls any member of it.
 */
public class HistoryViewModel extends ViewModel {
    @Inject
    public HistoryViewModel(HistoryRepository repository) {
    }
}
