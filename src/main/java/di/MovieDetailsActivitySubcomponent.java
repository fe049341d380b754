/*
 * Dagger-android injector for MovieDetailsActivity; its Builder receives the activity instance,
 * then the injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.activities.MovieDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MovieDetailsActivitySubcomponent extends AndroidInjector<MovieDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MovieDetailsActivity> {
    }
}
