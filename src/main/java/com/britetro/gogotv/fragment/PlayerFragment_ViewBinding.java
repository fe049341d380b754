/*
 * Assigns the four spinner fields of the fragment from an inflated view by id and sets them back
 * to null on unbind, after which the fragment's spinners can no longer be used.
 */
package com.britetro.gogotv.fragment;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.gogotv.R;

public class PlayerFragment_ViewBinding implements Unbinder {
  private PlayerFragment target;

  public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or its view is not a Spinner.
    target.mLiveSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_live, "field 'mLiveSpinner'", Spinner.class);
    target.mMoviesSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_movies, "field 'mMoviesSpinner'", Spinner.class);
    target.mSeriesSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_series, "field 'mSeriesSpinner'", Spinner.class);
    target.mOnDemandSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_ondemand, "field 'mOnDemandSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    PlayerFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveSpinner = null;
    target.mMoviesSpinner = null;
    target.mSeriesSpinner = null;
    target.mOnDemandSpinner = null;
  }
}
