/*
 * Supplies the app's default SharedPreferences for injection, built from the Application so that
 * no screen's context is held.
 */
package di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the one SharedPreferences that every screen reads and writes.
 */
@Module
public class AppModule {
    @Provides
    SharedPreferences provideSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
