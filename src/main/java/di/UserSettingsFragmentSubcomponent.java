/*
 * Lets dagger-android inject UserSettingsFragment: the builder receives the fragment instance,
 * then the injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.fragment.UserSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface UserSettingsFragmentSubcomponent extends AndroidInjector<UserSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserSettingsFragment> {
    }
}
