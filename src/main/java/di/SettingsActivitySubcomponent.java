/*
 * Lets dagger-android inject SettingsActivity: the builder takes the activity instance, then the
 * injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.activities.SettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
    }
}
