/*
 * Lets dagger-android inject MoviesFragment: the builder takes the fragment instance and the
 * injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.fragment.MoviesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MoviesFragmentSubcomponent extends AndroidInjector<MoviesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoviesFragment> {
    }
}
