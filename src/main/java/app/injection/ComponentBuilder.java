/*
 * Fluent builder: each setter returns the builder so calls chain, and build() produces the
 * component that injects the application.
 */
package app.injection;

import android.app.Application;

import di.DataModule;

/**
 * Builds AppComponent: the application is required, the data module is optional.
 */
public interface ComponentBuilder {
    ComponentBuilder application(Application application);

    ComponentBuilder dataModule(DataModule dataModule);

    ComponentContract build();
}
