/*
 * Application entry point: onCreate stores the singleton, builds the Dagger component and injects
 * the activity injector before any activity starts. The remaining methods are factories the
 * players call for renderers, HTTP data sources and a download tracker, which is built on first
 * use and then shared by every caller.
 */
package com.britetro.gogotv;

import android.app.Activity;
import android.app.Application;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import javax.inject.Inject;

import app.injection.AppComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * The application: builds AppComponent with itself, hands out the activity injector, and builds
 * the players' renderers, data sources and download tracker.
 */
public class QuickPlayerApp extends Application implements HasActivityInjector {
    /**
     * Null until onCreate runs.
     */
    private static QuickPlayerApp instance;

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    private DownloadTracker downloadTracker;

    public static QuickPlayerApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Activities get their injector from activityInjector, so this injection must finish here,
        // before the first activity's onCreate.
        AppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        // PREFER tries extension decoders before the platform ones; ON keeps platform decoders
        // first and uses the extensions as a fallback.
        return new DefaultRenderersFactory(this).setExtensionRendererMode(preferExtensionRenderer
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    public DataSource.Factory buildDataSourceFactory() {
        // The user agent is built from "gogotv" and the app's version name.
        return new DefaultDataSourceFactory(this, Util.getUserAgent(this, "gogotv"));
    }

    public DownloadTracker getDownloadTracker() {
        if (downloadTracker == null) {
            downloadTracker = new DownloadTracker(this);
        }
        return downloadTracker;
    }
}
