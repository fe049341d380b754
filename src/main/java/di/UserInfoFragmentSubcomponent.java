/*
 * Dagger-android injector for UserInfoFragment; its Builder takes the fragment instance before the
 * injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.fragment.UserInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserInfoFragment> {
    }
}
