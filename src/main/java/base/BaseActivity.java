/*
 * Screens extend this so their fragments can ask the activity for an injector, which then fills
 * the fragment's @Inject fields.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Base of the app's screens: holds the injector its fragments are injected through.
 */
public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    /**
     * Null until the subclass injects itself, for example with AndroidInjection.inject(this).
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
