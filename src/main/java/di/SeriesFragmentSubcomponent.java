/*
 * Dagger-android injector for SeriesFragment; its Builder takes the fragment instance before the
 * injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.fragment.SeriesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SeriesFragmentSubcomponent extends AndroidInjector<SeriesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SeriesFragment> {
    }
}
