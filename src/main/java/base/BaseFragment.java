/*
 * Subclasses name a layout. The view is inflated unattached, because the fragment manager adds it
 * to the container, then bound with ButterKnife, and unbound when the view is destroyed.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutId() and binds the fragment's views to it.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no views after its view is gone.
        unbinder.unbind();
    }
}
