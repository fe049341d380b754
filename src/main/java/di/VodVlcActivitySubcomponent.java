/*
 * Lets dagger-android inject VodVlcActivity: the builder takes the activity instance and the
 * injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.activities.VodVlcActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VodVlcActivitySubcomponent extends AndroidInjector<VodVlcActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VodVlcActivity> {
    }
}
