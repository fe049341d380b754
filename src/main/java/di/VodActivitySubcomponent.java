/*
 * Dagger-android injector for VodActivity; its Builder takes the activity instance before filling
 * its @Inject members.
 */
package di;

import com.britetro.gogotv.activities.VodActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VodActivitySubcomponent extends AndroidInjector<VodActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VodActivity> {
    }
}
