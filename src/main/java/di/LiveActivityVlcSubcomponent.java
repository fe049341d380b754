/*
 * Dagger-android injector for LiveActivityVlc; its Builder takes the activity instance before the
 * injector fills its @Inject members.
 */
package di;

import com.britetro.gogotv.activities.LiveActivityVlc;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LiveActivityVlcSubcomponent extends AndroidInjector<LiveActivityVlc> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveActivityVlc> {
    }
}
