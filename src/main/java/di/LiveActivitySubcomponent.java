/*
 * Lets dagger-android inject LiveActivity: the builder takes the activity instance and the
 * injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.activities.LiveActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LiveActivitySubcomponent extends AndroidInjector<LiveActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveActivity> {
    }
}
