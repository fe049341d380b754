/*
 * Lets dagger-android inject MainActivity: the builder takes the activity instance and the
 * injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.activities.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
}
