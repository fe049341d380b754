/*
 * Opens one Room database file, gogotv.db, per process and exposes the three DAOs that the
 * repositories use. getInstance builds it lazily under the class lock, so concurrent first callers
 * still share a single instance.
 */
package com.britetro.gogotv.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import xtream.model.LiveCategory;
import xtream.model.LiveStream;
import xtream.model.SeriesCategory;
import xtream.model.SeriesInfo;
import xtream.model.TrackInfo;
import xtream.model.VodCategory;
import xtream.model.VodItem;

/**
 * The app's local store: the saved categories, the favourite channels, movies and series, and the
 * parental locks. The screens query it on the main thread.
 */
@Database(entities = {LiveCategory.class, VodCategory.class, SeriesCategory.class, LiveStream.class,
        VodItem.class, SeriesInfo.class, TrackInfo.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // Built from the application context, so the cached instance never holds the activity
            // that asked first. allowMainThreadQueries lets DAO calls run on the UI thread without
            // Room's check throwing.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "gogotv.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract CategoryDao categoryDao();

    public abstract FavoriteDao favoriteDao();

    public abstract LockDao lockDao();
}
