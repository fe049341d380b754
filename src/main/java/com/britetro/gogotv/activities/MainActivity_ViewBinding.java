/*
 * Connects a MainActivity instance to its inflated layout: the constructor looks up each view by
 * id, writes the annotated fields and installs click and focus listeners that call the matching
 * activity methods. Click listeners are debounced, and focus changes are forwarded with their
 * hasFocus flag. The clickable views are kept in fields so that unbind can later remove their
 * listeners, clear the activity's view fields and drop the target. unbind works only once.
 */
package com.britetro.gogotv.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.britetro.gogotv.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private MainActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listeners.
   */
  private View onDemandView;

  private View liveView;

  private View moviesView;

  private View seriesView;

  private View settingsView;

  private View exitView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has the wrong type, and the
    // quoted text names the member that needed it, for use in the error message.
    target.mLatestDataRV = Utils.findRequiredViewAsType(source, R.id.rv_latest_movies, "field 'mLatestDataRV'", RecyclerView.class);
    target.messagesTxtView = Utils.findRequiredViewAsType(source, R.id.messages_txt_view, "field 'messagesTxtView'", TextView.class);
    target.messageLinearLayout = Utils.findRequiredViewAsType(source, R.id.messages_layout, "field 'messageLinearLayout'", LinearLayout.class);
    target.mMovieBackground = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mMovieBackground'", ImageView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_imageView, "field 'logoImageView'", ImageView.class);
    target.accountValid = Utils.findRequiredViewAsType(source, R.id.account_valid, "field 'accountValid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lil_ondemand, "field 'onDemandLinearLayout', method 'lilOndemandHasClicked', and method 'lilOndemandHasFocused'");
    // The same view serves both a field and listeners, so it is fetched once and then cast to the
    // field's type.
    target.onDemandLinearLayout = Utils.castView(view, R.id.lil_ondemand, "field 'onDemandLinearLayout'", LinearLayout.class);
    onDemandView = view;
    // The debouncing listener drops a click that follows too closely after the previous one, so a
    // double press does not start two requests or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lilOndemandHasClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilOndemandHasFocused(hasFocus);
      }
    });
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", VLCVideoLayout.class);
    // The live, movies, series, settings and exit entries have no field, only listeners.
    view = Utils.findRequiredView(source, R.id.lil_live, "method 'lilLiveHasClicked' and method 'lilLiveHasFocused'");
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lilLiveHasClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilLiveHasFocused(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.lil_movies, "method 'lilMoviesHasClicked' and method 'lilMoviesHasFocused'");
    moviesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lilMoviesHasClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilMoviesHasFocused(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.lil_series, "method 'lilSeriesHasClicked' and method 'lilSeriesHasFocused'");
    seriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lilSeriesHasClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilSeriesHasFocused(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.lil_settings, "method 'lilSettingsHasClicked' and method 'lilSettingsHasFocused'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lilSettingsHasClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilSettingsHasFocused(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.lil_exit, "method 'lilExitHasClicked' and method 'lilExitHasFocused'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lilExitHasClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilExitHasFocused(hasFocus);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's bound fields are nulled so that it no longer holds the views.
    target.mLatestDataRV = null;
    target.messagesTxtView = null;
    target.messageLinearLayout = null;
    target.mMovieBackground = null;
    target.logoImageView = null;
    target.accountValid = null;
    target.onDemandLinearLayout = null;
    target.mVideoLayout = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    onDemandView.setOnClickListener(null);
    onDemandView.setOnFocusChangeListener(null);
    onDemandView = null;
    liveView.setOnClickListener(null);
    liveView.setOnFocusChangeListener(null);
    liveView = null;
    moviesView.setOnClickListener(null);
    moviesView.setOnFocusChangeListener(null);
    moviesView = null;
    seriesView.setOnClickListener(null);
    seriesView.setOnFocusChangeListener(null);
    seriesView = null;
    settingsView.setOnClickListener(null);
    settingsView.setOnFocusChangeListener(null);
    settingsView = null;
    exitView.setOnClickListener(null);
    exitView.setOnFocusChangeListener(null);
    exitView = null;
  }
}
