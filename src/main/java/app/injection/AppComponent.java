/*
 * Builds the app's dependency graph: a builder takes the Application and optional modules, and the
 * constructor fills every provider field in one initialize pass. SharedPreferences, the database,
 * seven repositories and the ViewModelFactory sit behind DoubleCheck providers, so each is built
 * once on first use and then shared. Activities and support fragments are injected through
 * DispatchingAndroidInjector maps keyed by class, whose values hand out a new per-screen
 * subcomponent builder. Each subcomponent copies shared objects from this component into the
 * screen's fields. The Application is injected first, receiving the activity injector so that
 * later screens can be dispatched.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import base.BaseActivity_MembersInjector;

import channels.ChannelRepository;
import channels.ChannelViewModel;
import channels.ChannelViewModel_Factory;

import com.britetro.gogotv.QuickPlayerApp;
import com.britetro.gogotv.QuickPlayerApp_MembersInjector;
import com.britetro.gogotv.activities.LiveActivity;
import com.britetro.gogotv.activities.LiveActivityVlc;
import com.britetro.gogotv.activities.LiveActivityVlc_MembersInjector;
import com.britetro.gogotv.activities.LiveActivity_MembersInjector;
import com.britetro.gogotv.activities.MainActivity;
import com.britetro.gogotv.activities.MainActivity_MembersInjector;
import com.britetro.gogotv.activities.MovieDetailsActivity;
import com.britetro.gogotv.activities.MovieDetailsActivity_MembersInjector;
import com.britetro.gogotv.activities.SeriesDetailsActivity;
import com.britetro.gogotv.activities.SeriesDetailsActivity_MembersInjector;
import com.britetro.gogotv.activities.SettingsActivity;
import com.britetro.gogotv.activities.SplashScreen;
import com.britetro.gogotv.activities.SplashScreen_MembersInjector;
import com.britetro.gogotv.activities.StreamsActivity;
import com.britetro.gogotv.activities.StreamsActivity_MembersInjector;
import com.britetro.gogotv.activities.VodActivity;
import com.britetro.gogotv.activities.VodVlcActivity;
import com.britetro.gogotv.database.AppDatabase;
import com.britetro.gogotv.fragment.MoviesFragment;
import com.britetro.gogotv.fragment.MoviesFragmentInjector;
import com.britetro.gogotv.fragment.PlayerFragment;
import com.britetro.gogotv.fragment.PlayerFragmentInjector;
import com.britetro.gogotv.fragment.SeriesFragment;
import com.britetro.gogotv.fragment.SeriesFragmentInjector;
import com.britetro.gogotv.fragment.UserInfoFragment;
import com.britetro.gogotv.fragment.UserInfoFragmentInjector;
import com.britetro.gogotv.fragment.UserSettingsFragment;
import com.britetro.gogotv.fragment.UserSettingsFragmentInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import di.AppModule;
import di.AppModule_ProvideSharedPreferencesFactory;
import di.DataModule;
import di.DataModule_ProvideAppDatabaseFactory;
import di.DataModule_ProvideChannelRepositoryFactory;
import di.DataModule_ProvideFavoriteRepositoryFactory;
import di.DataModule_ProvideHistoryRepositoryFactory;
import di.DataModule_ProvideLockRepositoryFactory;
import di.DataModule_ProvideMovieRepositoryFactory;
import di.DataModule_ProvidePackageRepositoryFactory;
import di.DataModule_ProvideSeriesRepositoryFactory;
import di.LiveActivitySubcomponent;
import di.LiveActivityVlcSubcomponent;
import di.MainActivitySubcomponent;
import di.MovieDetailsActivitySubcomponent;
import di.MoviesFragmentSubcomponent;
import di.PlayerFragmentSubcomponent;
import di.SeriesDetailsActivitySubcomponent;
import di.SeriesFragmentSubcomponent;
import di.SettingsActivitySubcomponent;
import di.SplashScreenSubcomponent;
import di.StreamsActivitySubcomponent;
import di.UserInfoFragmentSubcomponent;
import di.UserSettingsFragmentSubcomponent;
import di.VodActivitySubcomponent;
import di.VodVlcActivitySubcomponent;

import favorites.FavoriteRepository;
import favorites.FavoriteViewModel;
import favorites.FavoriteViewModel_Factory;

import history.HistoryRepository;
import history.HistoryViewModel;
import history.HistoryViewModel_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import lock.LockRepository;
import lock.LockViewModel;
import lock.LockViewModel_Factory;

import movies.MovieRepository;
import movies.MovieViewModel;
import movies.MovieViewModel_Factory;

import packages.PackageRepository;
import packages.PackageViewModel;
import packages.PackageViewModel_Factory;

import series.SeriesRepository;
import series.SeriesViewModel;
import series.SeriesViewModel_Factory;

import viewmodel.ViewModelFactory;
import viewmodel.ViewModelFactory_Factory;

/**
 * Dagger component wiring the activities, fragments and view models of the app.
 */
public final class AppComponent implements ComponentContract {
    /**
     * Each of these fifteen builder-provider fields holds a provider whose get() returns a new
     * subcomponent builder, so no seeded instance carries over from one screen to the next. They
     * are assigned in initialize and read when the dispatch maps are built, so initialize must
     * have run before any map is requested.
     */
    private Provider<MainActivitySubcomponent.Builder> mainActivityBuilderProvider;

    private Provider<SplashScreenSubcomponent.Builder> splashScreenBuilderProvider;

    private Provider<StreamsActivitySubcomponent.Builder> streamsActivityBuilderProvider;

    private Provider<MovieDetailsActivitySubcomponent.Builder> movieDetailsBuilderProvider;

    private Provider<SeriesDetailsActivitySubcomponent.Builder> seriesDetailsBuilderProvider;

    private Provider<VodActivitySubcomponent.Builder> vodActivityBuilderProvider;

    private Provider<VodVlcActivitySubcomponent.Builder> vodVlcBuilderProvider;

    private Provider<LiveActivitySubcomponent.Builder> liveActivityBuilderProvider;

    private Provider<LiveActivityVlcSubcomponent.Builder> liveActivityVlcBuilderProvider;

    private Provider<SettingsActivitySubcomponent.Builder> settingsBuilderProvider;

    /**
     * The five fragment builder providers are read by this component's support-fragment map and
     * also by the separate map built inside the streams activity subcomponent.
     */
    private Provider<MoviesFragmentSubcomponent.Builder> moviesFragmentBuilderProvider;

    private Provider<SeriesFragmentSubcomponent.Builder> seriesFragmentBuilderProvider;

    private Provider<UserInfoFragmentSubcomponent.Builder> userInfoFragmentBuilderProvider;

    private Provider<PlayerFragmentSubcomponent.Builder> playerFragmentBuilderProvider;

    private Provider<UserSettingsFragmentSubcomponent.Builder> userSettingsFragmentBuilderProvider;

    /**
     * Wraps the Application passed to the builder; InstanceFactory returns that same object on
     * every get(), and it is the root input for the preferences and database providers.
     */
    private Provider<Application> applicationProvider;

    /**
     * Singleton read by eleven of the fifteen subcomponents; each read returns the one instance
     * built on first use.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Singleton database shared by all seven repository providers; each repository factory
     * receives this provider rather than a database, so the database is only built when a
     * repository is first requested.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    /**
     * Repository and view-model factory fields come in pairs: each repository provider is a
     * DoubleCheck singleton, while its view model factory is stored unwrapped and is reached only
     * through the view model map.
     */
    private Provider<ChannelRepository> channelRepositoryProvider;

    /**
     * Kept as the concrete factory type so it can be inserted into the map built at the end of
     * initialize; this component does not cache what it returns.
     */
    private ChannelViewModel_Factory channelViewModelFactory;

    private Provider<PackageRepository> packageRepositoryProvider;

    private PackageViewModel_Factory packageViewModelFactory;

    private Provider<MovieRepository> movieRepositoryProvider;

    private MovieViewModel_Factory movieViewModelFactory;

    private Provider<SeriesRepository> seriesRepositoryProvider;

    private SeriesViewModel_Factory seriesViewModelFactory;

    private Provider<FavoriteRepository> favoriteRepositoryProvider;

    private FavoriteViewModel_Factory favoriteViewModelFactory;

    private Provider<HistoryRepository> historyRepositoryProvider;

    private HistoryViewModel_Factory historyViewModelFactory;

    private Provider<LockRepository> lockRepositoryProvider;

    private LockViewModel_Factory lockViewModelFactory;

    /**
     * Lookup from a ViewModel class to a provider of that view model, seven entries in all; a
     * class with no entry has no provider here.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    /**
     * Singleton ViewModelFactory built over the map provider; eight of the subcomponents inject
     * it, and all of them receive this one instance.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Private, so the only way in is builder().build(), which confirms the Application has been
     * set before this constructor runs initialize.
     */
    private AppComponent(AppComponentBuilderImpl appComponentBuilderImpl) {
        initialize(appComponentBuilderImpl);
    }

    /**
     * Returns a new builder on each call; callers must pass application(...) before build(), or
     * build() throws IllegalStateException. A data module that is not supplied is created with its
     * no-argument constructor.
     */
    public static ComponentBuilder builder() {
        return new AppComponentBuilderImpl();
    }

    /**
     * Builds a new dispatching injector on each call from the ten-entry activity map and an empty
     * second map; an activity class missing from the map has no factory in it.
     */
    private DispatchingAndroidInjector<Activity> getActivityInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getActivityInjectorFactories(), Collections.emptyMap());
    }

    /**
     * Both maps are empty, so this injector holds no factory for any BroadcastReceiver; it only
     * fills the matching member of DaggerApplication.
     */
    private DispatchingAndroidInjector<BroadcastReceiver> getBroadcastReceiverInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<ContentProvider> getContentProviderInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Serves the framework android.app.Fragment type, not the androidx one; its maps are empty, so
     * every fragment this component injects goes through the support injector below instead.
     */
    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Returns a new instance per call from the five-entry support-fragment map; activities receive
     * it as their fragment injector so their fragments can be dispatched to the matching
     * subcomponent.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getSupportFragmentInjectorFactories(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Service> getServiceInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * The raw Provider casts bypass the generic value type so the typed builder providers fit this
     * map. Adding an activity means adding a field, a builder provider in initialize, a
     * subcomponent and builder pair, and an entry here, and raising the size hint of 10 to match
     * the number of puts.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getActivityInjectorFactories() {
        return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(10)
                .put(MainActivity.class, (Provider) mainActivityBuilderProvider)
                .put(SplashScreen.class, (Provider) splashScreenBuilderProvider)
                .put(StreamsActivity.class, (Provider) streamsActivityBuilderProvider)
                .put(MovieDetailsActivity.class, (Provider) movieDetailsBuilderProvider)
                .put(SeriesDetailsActivity.class, (Provider) seriesDetailsBuilderProvider)
                .put(VodActivity.class, (Provider) vodActivityBuilderProvider)
                .put(VodVlcActivity.class, (Provider) vodVlcBuilderProvider)
                .put(LiveActivity.class, (Provider) liveActivityBuilderProvider)
                .put(LiveActivityVlc.class, (Provider) liveActivityVlcBuilderProvider)
                .put(SettingsActivity.class, (Provider) settingsBuilderProvider)
                .build();
    }

    /**
     * Five entries keyed by support fragment class, filled from the same providers as the map
     * inside the streams activity subcomponent, so both maps yield builders of the same type for
     * the same class.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getSupportFragmentInjectorFactories() {
        return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(5)
                .put(MoviesFragment.class, (Provider) moviesFragmentBuilderProvider)
                .put(SeriesFragment.class, (Provider) seriesFragmentBuilderProvider)
                .put(UserInfoFragment.class, (Provider) userInfoFragmentBuilderProvider)
                .put(PlayerFragment.class, (Provider) playerFragmentBuilderProvider)
                .put(UserSettingsFragment.class, (Provider) userSettingsFragmentBuilderProvider)
                .build();
    }

    // Sets up the subcomponent builders, the singleton providers and the view model map.
    private void initialize(AppComponentBuilderImpl appComponentBuilderImpl) {
        // Each anonymous provider constructs a new inner builder on get(). The inner classes are
        // non-static, so every builder and subcomponent can reach this component's shared
        // providers through AppComponent.this.
        mainActivityBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        splashScreenBuilderProvider = new Provider<SplashScreenSubcomponent.Builder>() {
            @Override
            public SplashScreenSubcomponent.Builder get() {
                return new SplashScreenSubcomponentBuilder();
            }
        };
        streamsActivityBuilderProvider = new Provider<StreamsActivitySubcomponent.Builder>() {
            @Override
            public StreamsActivitySubcomponent.Builder get() {
                return new StreamsActivitySubcomponentBuilder();
            }
        };
        movieDetailsBuilderProvider = new Provider<MovieDetailsActivitySubcomponent.Builder>() {
            @Override
            public MovieDetailsActivitySubcomponent.Builder get() {
                return new MovieDetailsActivitySubcomponentBuilder();
            }
        };
        seriesDetailsBuilderProvider = new Provider<SeriesDetailsActivitySubcomponent.Builder>() {
            @Override
            public SeriesDetailsActivitySubcomponent.Builder get() {
                return new SeriesDetailsActivitySubcomponentBuilder();
            }
        };
        vodActivityBuilderProvider = new Provider<VodActivitySubcomponent.Builder>() {
            @Override
            public VodActivitySubcomponent.Builder get() {
                return new VodActivitySubcomponentBuilder();
            }
        };
        vodVlcBuilderProvider = new Provider<VodVlcActivitySubcomponent.Builder>() {
            @Override
            public VodVlcActivitySubcomponent.Builder get() {
                return new VodVlcActivitySubcomponentBuilder();
            }
        };
        liveActivityBuilderProvider = new Provider<LiveActivitySubcomponent.Builder>() {
            @Override
            public LiveActivitySubcomponent.Builder get() {
                return new LiveActivitySubcomponentBuilder();
            }
        };
        liveActivityVlcBuilderProvider = new Provider<LiveActivityVlcSubcomponent.Builder>() {
            @Override
            public LiveActivityVlcSubcomponent.Builder get() {
                return new LiveActivityVlcSubcomponentBuilder();
            }
        };
        settingsBuilderProvider = new Provider<SettingsActivitySubcomponent.Builder>() {
            @Override
            public SettingsActivitySubcomponent.Builder get() {
                return new SettingsActivitySubcomponentBuilder();
            }
        };
        // Fragment builder providers follow the same pattern; they feed both support-fragment
        // maps.
        moviesFragmentBuilderProvider = new Provider<MoviesFragmentSubcomponent.Builder>() {
            @Override
            public MoviesFragmentSubcomponent.Builder get() {
                return new MoviesFragmentSubcomponentBuilder();
            }
        };
        seriesFragmentBuilderProvider = new Provider<SeriesFragmentSubcomponent.Builder>() {
            @Override
            public SeriesFragmentSubcomponent.Builder get() {
                return new SeriesFragmentSubcomponentBuilder();
            }
        };
        userInfoFragmentBuilderProvider = new Provider<UserInfoFragmentSubcomponent.Builder>() {
            @Override
            public UserInfoFragmentSubcomponent.Builder get() {
                return new UserInfoFragmentSubcomponentBuilder();
            }
        };
        playerFragmentBuilderProvider = new Provider<PlayerFragmentSubcomponent.Builder>() {
            @Override
            public PlayerFragmentSubcomponent.Builder get() {
                return new PlayerFragmentSubcomponentBuilder();
            }
        };
        userSettingsFragmentBuilderProvider = new Provider<UserSettingsFragmentSubcomponent.Builder>() {
            @Override
            public UserSettingsFragmentSubcomponent.Builder get() {
                return new UserSettingsFragmentSubcomponentBuilder();
            }
        };
        // Must come first among the graph providers: the preferences and database factories below
        // receive applicationProvider's value at the moment they are created, so moving them above
        // this line would hand them null.
        applicationProvider = InstanceFactory.create(appComponentBuilderImpl.application);
        // DoubleCheck makes this a lazy singleton: the module method runs on the first get(), and
        // every later get() returns the same SharedPreferences.
        sharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appComponentBuilderImpl.appModule, applicationProvider));
        // Assigned before the seven repository lines because each of them is handed this field's
        // current value; the module's database method runs only when the first repository is
        // built.
        appDatabaseProvider = DoubleCheck.provider(DataModule_ProvideAppDatabaseFactory.create(appComponentBuilderImpl.dataModule, applicationProvider));
        // The factory on the next line is given the singleton repository provider rather than a
        // repository, so whatever it reads from that provider is the one shared repository.
        channelRepositoryProvider = DoubleCheck.provider(DataModule_ProvideChannelRepositoryFactory.create(appComponentBuilderImpl.dataModule, appDatabaseProvider));
        channelViewModelFactory = ChannelViewModel_Factory.create(channelRepositoryProvider);
        packageRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePackageRepositoryFactory.create(appComponentBuilderImpl.dataModule, appDatabaseProvider));
        packageViewModelFactory = PackageViewModel_Factory.create(packageRepositoryProvider);
        movieRepositoryProvider = DoubleCheck.provider(DataModule_ProvideMovieRepositoryFactory.create(appComponentBuilderImpl.dataModule, appDatabaseProvider));
        movieViewModelFactory = MovieViewModel_Factory.create(movieRepositoryProvider);
        seriesRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSeriesRepositoryFactory.create(appComponentBuilderImpl.dataModule, appDatabaseProvider));
        seriesViewModelFactory = SeriesViewModel_Factory.create(seriesRepositoryProvider);
        favoriteRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFavoriteRepositoryFactory.create(appComponentBuilderImpl.dataModule, appDatabaseProvider));
        favoriteViewModelFactory = FavoriteViewModel_Factory.create(favoriteRepositoryProvider);
        historyRepositoryProvider = DoubleCheck.provider(DataModule_ProvideHistoryRepositoryFactory.create(appComponentBuilderImpl.dataModule, appDatabaseProvider));
        historyViewModelFactory = HistoryViewModel_Factory.create(historyRepositoryProvider);
        // Lock follows the same repository-then-factory pairing; every factory must be assigned
        // before the map below takes its value.
        lockRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLockRepositoryFactory.create(appComponentBuilderImpl.dataModule, appDatabaseProvider));
        lockViewModelFactory = LockViewModel_Factory.create(lockRepositoryProvider);
        // Seven view-model entries, with a size hint to match; the raw casts let each concrete
        // factory be stored as a Provider<ViewModel>. A view model added here needs its repository
        // and factory assigned above this call, because the map keeps whatever each field holds at
        // this moment.
        viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
                .put(ChannelViewModel.class, (Provider) channelViewModelFactory)
                .put(PackageViewModel.class, (Provider) packageViewModelFactory)
                .put(MovieViewModel.class, (Provider) movieViewModelFactory)
                .put(SeriesViewModel.class, (Provider) seriesViewModelFactory)
                .put(FavoriteViewModel.class, (Provider) favoriteViewModelFactory)
                .put(HistoryViewModel.class, (Provider) historyViewModelFactory)
                .put(LockViewModel.class, (Provider) lockViewModelFactory)
                .build();
        // Assigned last because it wraps viewModelMapProvider; DoubleCheck means the first screen
        // that asks for the factory builds it, and every later screen gets that same object.
        viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
    }

    /**
     * Fills all six injector members of a DaggerApplication: activities, broadcast receivers,
     * framework fragments, services and content providers through the base-class injector, then
     * support fragments through the support-class injector. Only the activity and support-fragment
     * injectors have entries; the others are built from empty maps.
     */
    private DaggerApplication injectDaggerApplication(DaggerApplication application) {
        DaggerApplication_MembersInjector.injectActivityInjector(application, getActivityInjector());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(application, getBroadcastReceiverInjector());
        DaggerApplication_MembersInjector.injectFragmentInjector(application, getFragmentInjector());
        DaggerApplication_MembersInjector.injectServiceInjector(application, getServiceInjector());
        DaggerApplication_MembersInjector.injectContentProviderInjector(application, getContentProviderInjector());
        // Calls DaggerApplication's setInjected member, which dagger.android uses to record that
        // member injection has run; here it runs after the five base injectors are set and before
        // the support-fragment injector.
        DaggerApplication_MembersInjector.injectSetInjected(application);
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(application, getSupportFragmentInjector());
        return application;
    }

    /**
     * QuickPlayerApp receives only the activity injector here; this path sets no fragment, service
     * or other injector on it.
     */
    private QuickPlayerApp injectQuickPlayerApp(QuickPlayerApp app) {
        QuickPlayerApp_MembersInjector.injectActivityInjector(app, getActivityInjector());
        return app;
    }

    /**
     * Java picks between this overload and the DaggerApplication one by the declared type of the
     * argument at the call site.
     */
    @Override
    public void inject(QuickPlayerApp app) {
        injectQuickPlayerApp(app);
    }

    @Override
    public void inject(DaggerApplication application) {
        injectDaggerApplication(application);
    }

    /**
     * Injection sets only the fragment's preferences, taking the shared singleton from the outer
     * component.
     */
    private final class UserSettingsFragmentSubcomponentImpl implements UserSettingsFragmentSubcomponent {
        private UserSettingsFragmentSubcomponentImpl(UserSettingsFragmentSubcomponentBuilder builder) {}

        private UserSettingsFragment injectUserSettingsFragment(UserSettingsFragment fragment) {
            UserSettingsFragmentInjector.injectPreferences(fragment, AppComponent.this.sharedPreferencesProvider.get());
            return fragment;
        }

        @Override
        public void inject(UserSettingsFragment fragment) {
            injectUserSettingsFragment(fragment);
        }
    }

    /**
     * seedInstance must be called with a non-null fragment before build(), otherwise build()
     * throws IllegalStateException naming the fragment's canonical class. A null seed fails at
     * once with NullPointerException from Preconditions.checkNotNull.
     */
    private final class UserSettingsFragmentSubcomponentBuilder extends UserSettingsFragmentSubcomponent.Builder {
        private UserSettingsFragment instance;

        @Override
        public UserSettingsFragmentSubcomponent build() {
            // Each builder from the provider starts with a null instance, so this check fails on
            // any builder whose seedInstance has not been called yet.
            if (instance == null) {
                throw new IllegalStateException(UserSettingsFragment.class.getCanonicalName() + " must be set");
            }
            return new UserSettingsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserSettingsFragment fragment) {
            instance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Same shape as the user settings subcomponent: injection gives the player fragment the
     * singleton SharedPreferences and nothing else.
     */
    private final class PlayerFragmentSubcomponentImpl implements PlayerFragmentSubcomponent {
        private PlayerFragmentSubcomponentImpl(PlayerFragmentSubcomponentBuilder builder) {}

        private PlayerFragment injectPlayerFragment(PlayerFragment fragment) {
            PlayerFragmentInjector.injectPreferences(fragment, AppComponent.this.sharedPreferencesProvider.get());
            return fragment;
        }

        @Override
        public void inject(PlayerFragment fragment) {
            injectPlayerFragment(fragment);
        }
    }

    /**
     * build() refuses to run until a fragment is seeded; calling build() twice on a seeded builder
     * returns two separate subcomponents.
     */
    private final class PlayerFragmentSubcomponentBuilder extends PlayerFragmentSubcomponent.Builder {
        private PlayerFragment instance;

        @Override
        public PlayerFragmentSubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(PlayerFragment.class.getCanonicalName() + " must be set");
            }
            return new PlayerFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PlayerFragment fragment) {
            instance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Injects only preferences; the fragment receives the same SharedPreferences object that every
     * other screen sees.
     */
    private final class UserInfoFragmentSubcomponentImpl implements UserInfoFragmentSubcomponent {
        private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

        private UserInfoFragment injectUserInfoFragment(UserInfoFragment fragment) {
            UserInfoFragmentInjector.injectPreferences(fragment, AppComponent.this.sharedPreferencesProvider.get());
            return fragment;
        }

        @Override
        public void inject(UserInfoFragment fragment) {
            injectUserInfoFragment(fragment);
        }
    }

    private final class UserInfoFragmentSubcomponentBuilder extends UserInfoFragmentSubcomponent.Builder {
        private UserInfoFragment instance;

        @Override
        public UserInfoFragmentSubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
            }
            return new UserInfoFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserInfoFragment fragment) {
            instance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Injects preferences and then the shared ViewModelFactory; both come from DoubleCheck
     * providers, so the first series fragment may trigger creation of either singleton, and later
     * fragments reuse them.
     */
    private final class SeriesFragmentSubcomponentImpl implements SeriesFragmentSubcomponent {
        private SeriesFragmentSubcomponentImpl(SeriesFragmentSubcomponentBuilder builder) {}

        /**
         * The two setters do not depend on each other; their order only decides which singleton is
         * built first when neither exists yet.
         */
        private SeriesFragment injectSeriesFragment(SeriesFragment fragment) {
            SeriesFragmentInjector.injectPreferences(fragment, AppComponent.this.sharedPreferencesProvider.get());
            SeriesFragmentInjector.injectViewModelFactory(fragment, AppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(SeriesFragment fragment) {
            injectSeriesFragment(fragment);
        }
    }

    private final class SeriesFragmentSubcomponentBuilder extends SeriesFragmentSubcomponent.Builder {
        private SeriesFragment instance;

        @Override
        public SeriesFragmentSubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(SeriesFragment.class.getCanonicalName() + " must be set");
            }
            return new SeriesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SeriesFragment fragment) {
            instance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Same pair of fields as the series fragment: preferences, then the view model factory whose
     * map covers the seven listed view model classes.
     */
    private final class MoviesFragmentSubcomponentImpl implements MoviesFragmentSubcomponent {
        private MoviesFragmentSubcomponentImpl(MoviesFragmentSubcomponentBuilder builder) {}

        private MoviesFragment injectMoviesFragment(MoviesFragment fragment) {
            MoviesFragmentInjector.injectPreferences(fragment, AppComponent.this.sharedPreferencesProvider.get());
            MoviesFragmentInjector.injectViewModelFactory(fragment, AppComponent.this.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(MoviesFragment fragment) {
            injectMoviesFragment(fragment);
        }
    }

    private final class MoviesFragmentSubcomponentBuilder extends MoviesFragmentSubcomponent.Builder {
        private MoviesFragment instance;

        @Override
        public MoviesFragmentSubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(MoviesFragment.class.getCanonicalName() + " must be set");
            }
            return new MoviesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MoviesFragment fragment) {
            instance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * The settings activity gets only the support-fragment injector through its base activity
     * members, so its fragments can be dispatched, but it receives no preferences or view model
     * factory here.
     */
    private final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
        private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {}

        /**
         * Each call builds a new dispatching injector from the outer component's map, so every
         * activity instance holds its own injector object over the same shared builder providers.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, AppComponent.this.getSupportFragmentInjector());
            return activity;
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }
    }

    private final class SettingsActivitySubcomponentBuilder extends SettingsActivitySubcomponent.Builder {
        private SettingsActivity instance;

        @Override
        public SettingsActivitySubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingsActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Sets three fields in order: the base activity's fragment injector, then the preferences and
     * view model factory declared on the activity itself.
     */
    private final class LiveActivityVlcSubcomponentImpl implements LiveActivityVlcSubcomponent {
        private LiveActivityVlcSubcomponentImpl(LiveActivityVlcSubcomponentBuilder builder) {}

        private LiveActivityVlc injectLiveActivityVlc(LiveActivityVlc liveActivityVlc) {
            BaseActivity_MembersInjector.injectFragmentInjector(liveActivityVlc, AppComponent.this.getSupportFragmentInjector());
            LiveActivityVlc_MembersInjector.injectPreferences(liveActivityVlc, AppComponent.this.sharedPreferencesProvider.get());
            LiveActivityVlc_MembersInjector.injectViewModelFactory(liveActivityVlc, AppComponent.this.viewModelFactoryProvider.get());
            return liveActivityVlc;
        }

        @Override
        public void inject(LiveActivityVlc liveActivityVlc) {
            injectLiveActivityVlc(liveActivityVlc);
        }
    }

    private final class LiveActivityVlcSubcomponentBuilder extends LiveActivityVlcSubcomponent.Builder {
        private LiveActivityVlc instance;

        @Override
        public LiveActivityVlcSubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(LiveActivityVlc.class.getCanonicalName() + " must be set");
            }
            return new LiveActivityVlcSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LiveActivityVlc liveActivityVlc) {
            instance = Preconditions.checkNotNull(liveActivityVlc);
        }
    }

    /**
     * Same three fields as LiveActivityVlc, using LiveActivity's own members injector for the last
     * two.
     */
    private final class LiveActivitySubcomponentImpl implements LiveActivitySubcomponent {
        private LiveActivitySubcomponentImpl(LiveActivitySubcomponentBuilder builder) {}

        private LiveActivity injectLiveActivity(LiveActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, AppComponent.this.getSupportFragmentInjector());
            LiveActivity_MembersInjector.injectPreferences(activity, AppComponent.this.sharedPreferencesProvider.get());
            LiveActivity_MembersInjector.injectViewModelFactory(activity, AppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(LiveActivity activity) {
            injectLiveActivity(activity);
        }
    }

    private final class LiveActivitySubcomponentBuilder extends LiveActivitySubcomponent.Builder {
        private LiveActivity instance;

        @Override
        public LiveActivitySubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(LiveActivity.class.getCanonicalName() + " must be set");
            }
            return new LiveActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LiveActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Like the settings activity, only the base fragment injector is set.
     */
    private final class VodVlcActivitySubcomponentImpl implements VodVlcActivitySubcomponent {
        private VodVlcActivitySubcomponentImpl(VodVlcActivitySubcomponentBuilder builder) {}

        private VodVlcActivity injectVodVlcActivity(VodVlcActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, AppComponent.this.getSupportFragmentInjector());
            return activity;
        }

        @Override
        public void inject(VodVlcActivity activity) {
            injectVodVlcActivity(activity);
        }
    }

    private final class VodVlcActivitySubcomponentBuilder extends VodVlcActivitySubcomponent.Builder {
        private VodVlcActivity instance;

        @Override
        public VodVlcActivitySubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(VodVlcActivity.class.getCanonicalName() + " must be set");
            }
            return new VodVlcActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VodVlcActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Also sets only the base fragment injector, with no preferences or view model factory.
     */
    private final class VodActivitySubcomponentImpl implements VodActivitySubcomponent {
        private VodActivitySubcomponentImpl(VodActivitySubcomponentBuilder builder) {}

        private VodActivity injectVodActivity(VodActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, AppComponent.this.getSupportFragmentInjector());
            return activity;
        }

        @Override
        public void inject(VodActivity activity) {
            injectVodActivity(activity);
        }
    }

    private final class VodActivitySubcomponentBuilder extends VodActivitySubcomponent.Builder {
        private VodActivity instance;

        @Override
        public VodActivitySubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(VodActivity.class.getCanonicalName() + " must be set");
            }
            return new VodActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VodActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Fragment injector, preferences and view model factory, matching the live activities.
     */
    private final class SeriesDetailsActivitySubcomponentImpl implements SeriesDetailsActivitySubcomponent {
        private SeriesDetailsActivitySubcomponentImpl(SeriesDetailsActivitySubcomponentBuilder builder) {}

        private SeriesDetailsActivity injectSeriesDetailsActivity(SeriesDetailsActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, AppComponent.this.getSupportFragmentInjector());
            SeriesDetailsActivity_MembersInjector.injectPreferences(activity, AppComponent.this.sharedPreferencesProvider.get());
            SeriesDetailsActivity_MembersInjector.injectViewModelFactory(activity, AppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(SeriesDetailsActivity activity) {
            injectSeriesDetailsActivity(activity);
        }
    }

    private final class SeriesDetailsActivitySubcomponentBuilder extends SeriesDetailsActivitySubcomponent.Builder {
        private SeriesDetailsActivity instance;

        @Override
        public SeriesDetailsActivitySubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(SeriesDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new SeriesDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SeriesDetailsActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same three injections as the series details screen, through MovieDetailsActivity's members
     * injector.
     */
    private final class MovieDetailsActivitySubcomponentImpl implements MovieDetailsActivitySubcomponent {
        private MovieDetailsActivitySubcomponentImpl(MovieDetailsActivitySubcomponentBuilder builder) {}

        private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, AppComponent.this.getSupportFragmentInjector());
            MovieDetailsActivity_MembersInjector.injectPreferences(activity, AppComponent.this.sharedPreferencesProvider.get());
            MovieDetailsActivity_MembersInjector.injectViewModelFactory(activity, AppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(MovieDetailsActivity activity) {
            injectMovieDetailsActivity(activity);
        }
    }

    private final class MovieDetailsActivitySubcomponentBuilder extends MovieDetailsActivitySubcomponent.Builder {
        private MovieDetailsActivity instance;

        @Override
        public MovieDetailsActivitySubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(MovieDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new MovieDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MovieDetailsActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Unlike the other activities, this subcomponent builds its support-fragment map itself,
     * reading the five fragment builder providers from the outer component; the entries match the
     * outer map, so dispatch resolves the same classes.
     */
    private final class StreamsActivitySubcomponentImpl implements StreamsActivitySubcomponent {
        private StreamsActivitySubcomponentImpl(StreamsActivitySubcomponentBuilder builder) {}

        /**
         * Returns a new injector per call, so the two fields set in injectStreamsActivity receive
         * distinct injector objects with equal contents.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getSupportFragmentInjectorFactories(), Collections.emptyMap());
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getSupportFragmentInjectorFactories() {
            return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(5)
                    .put(MoviesFragment.class, (Provider) AppComponent.this.moviesFragmentBuilderProvider)
                    .put(SeriesFragment.class, (Provider) AppComponent.this.seriesFragmentBuilderProvider)
                    .put(UserInfoFragment.class, (Provider) AppComponent.this.userInfoFragmentBuilderProvider)
                    .put(PlayerFragment.class, (Provider) AppComponent.this.playerFragmentBuilderProvider)
                    .put(UserSettingsFragment.class, (Provider) AppComponent.this.userSettingsFragmentBuilderProvider)
                    .build();
        }

        /**
         * Sets the base class's fragment injector and then the activity's own fragment injector
         * member; each line calls getSupportFragmentInjector separately.
         */
        private StreamsActivity injectStreamsActivity(StreamsActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, getSupportFragmentInjector());
            StreamsActivity_MembersInjector.injectFragmentInjector(activity, getSupportFragmentInjector());
            return activity;
        }

        @Override
        public void inject(StreamsActivity activity) {
            injectStreamsActivity(activity);
        }
    }

    private final class StreamsActivitySubcomponentBuilder extends StreamsActivitySubcomponent.Builder {
        private StreamsActivity instance;

        @Override
        public StreamsActivitySubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(StreamsActivity.class.getCanonicalName() + " must be set");
            }
            return new StreamsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(StreamsActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The splash screen receives the fragment injector, preferences and view model factory;
     * whichever screen is injected first causes the DoubleCheck providers to build their
     * singletons.
     */
    private final class SplashScreenSubcomponentImpl implements SplashScreenSubcomponent {
        private SplashScreenSubcomponentImpl(SplashScreenSubcomponentBuilder builder) {}

        private SplashScreen injectSplashScreen(SplashScreen splashScreen) {
            BaseActivity_MembersInjector.injectFragmentInjector(splashScreen, AppComponent.this.getSupportFragmentInjector());
            SplashScreen_MembersInjector.injectPreferences(splashScreen, AppComponent.this.sharedPreferencesProvider.get());
            SplashScreen_MembersInjector.injectViewModelFactory(splashScreen, AppComponent.this.viewModelFactoryProvider.get());
            return splashScreen;
        }

        @Override
        public void inject(SplashScreen splashScreen) {
            injectSplashScreen(splashScreen);
        }
    }

    private final class SplashScreenSubcomponentBuilder extends SplashScreenSubcomponent.Builder {
        private SplashScreen instance;

        @Override
        public SplashScreenSubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(SplashScreen.class.getCanonicalName() + " must be set");
            }
            return new SplashScreenSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashScreen splashScreen) {
            instance = Preconditions.checkNotNull(splashScreen);
        }
    }

    /**
     * Sets preferences and the view model factory but no fragment injector; every other activity
     * subcomponent here sets one.
     */
    private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

        private MainActivity injectMainActivity(MainActivity activity) {
            MainActivity_MembersInjector.injectPreferences(activity, AppComponent.this.sharedPreferencesProvider.get());
            MainActivity_MembersInjector.injectViewModelFactory(activity, AppComponent.this.viewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
        private MainActivity instance;

        @Override
        public MainActivitySubcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Collects the component's inputs: the Application is required, while modules that are left
     * unset get default instances in build().
     */
    private static final class AppComponentBuilderImpl implements ComponentBuilder {
        private AppModule appModule;

        private DataModule dataModule;

        private Application application;

        /**
         * If no Application was set, build() throws IllegalStateException with Application's
         * canonical name, after the module defaults have already been stored on this builder.
         */
        @Override
        public ComponentContract build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (dataModule == null) {
                dataModule = new DataModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(this);
        }

        /**
         * Rejects null with NullPointerException and returns this builder so calls can be chained;
         * a second call replaces the earlier Application.
         */
        @Override
        public AppComponentBuilderImpl application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Replaces the default DataModule; the module supplied here is the one whose methods
         * create the database and all seven repositories.
         */
        @Override
        public AppComponentBuilderImpl dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }
    }
}
