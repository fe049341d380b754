/*
 * Forwards lock writes and counts to LockDao. A count above zero means the channel or category
 * with that id is locked.
 */
package lock;

import com.britetro.gogotv.database.AppDatabase;
import com.britetro.gogotv.database.LockDao;

import xtream.model.TrackInfo;

/**
 * Parental locks on channels (type 1) and categories (type 2).
 */
public class LockRepository {
    private final LockDao lockDao;

    public LockRepository(AppDatabase database) {
        lockDao = database.lockDao();
    }

    public int getLockCount(String id, int type) {
        return lockDao.getLockCount(id, type);
    }

    public void insertLock(TrackInfo lock) {
        lockDao.insertLock(lock);
    }
}
