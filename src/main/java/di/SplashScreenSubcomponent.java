/*
 * Dagger-android injector for SplashScreen; its Builder takes the activity instance before filling
 * its @Inject members.
 */
package di;

import com.britetro.gogotv.activities.SplashScreen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SplashScreenSubcomponent extends AndroidInjector<SplashScreen> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashScreen> {
    }
}
