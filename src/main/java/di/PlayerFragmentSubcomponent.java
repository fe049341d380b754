/*
 * Dagger-android injector for PlayerFragment; its Builder takes the fragment instance before the
 * injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.fragment.PlayerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlayerFragment> {
    }
}
