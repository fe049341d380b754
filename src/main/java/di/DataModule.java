/*
 * Wires the storage layer for injection: the database first, then each repository built on it.
 * Dagger resolves the AppDatabase parameter of every repository method through provideAppDatabase.
 */
package di;

import android.app.Application;

import com.britetro.gogotv.database.AppDatabase;

import channels.ChannelRepository;
import dagger.Module;
import dagger.Provides;
import favorites.FavoriteRepository;
import history.HistoryRepository;
import lock.LockRepository;
import movies.MovieRepository;
import packages.PackageRepository;
import series.SeriesRepository;

/**
 * Provides the database and the seven repositories built on it. AppComponent keeps each one as a
 * singleton.
 */
@Module
public class DataModule {
    @Provides
    AppDatabase provideAppDatabase(Application application) {
        // Returns the process-wide instance from getInstance, so every repository receives the
        // same database even without a scope.
        return AppDatabase.getInstance(application);
    }

    @Provides
    ChannelRepository provideChannelRepository(AppDatabase database) {
        return new ChannelRepository(database);
    }

    @Provides
    PackageRepository providePackageRepository(AppDatabase database) {
        return new PackageRepository(database);
    }

    @Provides
    MovieRepository provideMovieRepository(AppDatabase database) {
        return new MovieRepository(database);
    }

    @Provides
    SeriesRepository provideSeriesRepository(AppDatabase database) {
        return new SeriesRepository(database);
    }

    @Provides
    FavoriteRepository provideFavoriteRepository(AppDatabase database) {
        return new FavoriteRepository(database);
    }

    @Provides
    HistoryRepository provideHistoryRepository(AppDatabase database) {
        // HistoryRepository takes the database but keeps no reference to it.
        return new HistoryRepository(database);
    }

    @Provides
    LockRepository provideLockRepository(AppDatabase database) {
        return new LockRepository(database);
    }
}
