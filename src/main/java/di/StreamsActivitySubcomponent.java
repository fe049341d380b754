/*
 * Lets dagger-android inject StreamsActivity: the builder takes the activity instance and the
 * injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.activities.StreamsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface StreamsActivitySubcomponent extends AndroidInjector<StreamsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StreamsActivity> {
    }
}
