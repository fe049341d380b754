/*
 * Passes lock calls straight to LockRepository. Each call runs synchronously on the caller's
 * thread, and the count is above zero while the lock is in force.
 */
package lock;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import xtream.model.TrackInfo;

/**
 * Locks and unlocks channels and categories, and counts the locks in force for one of them.
 */
public class LockViewModel extends ViewModel {
    private final LockRepository repository;

    @Inject
    public LockViewModel(LockRepository repository) {
        this.repository = repository;
    }

    public int getLockCount(String id, int type) {
        return repository.getLockCount(id, type);
    }

    public void insertLock(TrackInfo lock) {
        repository.insertLock(lock);
    }
}
