/*
 * Two injection entry points: one fills QuickPlayerApp's fields, the other any
 * DaggerApplication's.
 */
package app.injection;

import com.britetro.gogotv.QuickPlayerApp;

import dagger.android.support.DaggerApplication;

/**
 * What the built AppComponent offers the application.
 */
public interface ComponentContract {
    void inject(QuickPlayerApp app);

    void inject(DaggerApplication application);
}
