/*
 * Has no fields or methods, and the constructor's database argument is dropped when it returns.
 */
package history;

import com.britetro.gogotv.database.AppDatabase;

/**
 * The viewing history's repository. No screen reads or writes a history yet, so it keeps nothing;
 * DataModule hands it the database as it does every repository.
 */
public class HistoryRepository {
    public HistoryRepository(AppDatabase database) {
    }
}
