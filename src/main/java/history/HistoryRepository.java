package history;

import com.britetro.gogotv.database.AppDatabase;

/**
 * The viewing history's repository. No screen reads or writes a history yet, so it holds nothing
 * but the database it would use.
 */
public class HistoryRepository {
    private final AppDatabase database;

    public HistoryRepository(AppDatabase database) {
        this.database = database;
    }
}
