/*
 * Lets dagger-android inject SeriesDetailsActivity: the builder receives the activity instance and
 * the injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.activities.SeriesDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SeriesDetailsActivitySubcomponent extends AndroidInjector<SeriesDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SeriesDetailsActivity> {
    }
}
