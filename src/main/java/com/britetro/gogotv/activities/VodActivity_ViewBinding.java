/*
 * Connects VodActivity to its layout: required views are looked up and cast into the activity's
 * fields, and the buttons get debounced click listeners that forward to its handlers. unbind nulls
 * the fields and then removes each listener through the view references kept here.
 */
package com.britetro.gogotv.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.britetro.gogotv.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binds VodActivity's player view, title, background and buttons, and its seek, track and aspect
 * handlers. unbind clears them and can run only once.
 */
public class VodActivity_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind, which is how a second call is detected.
   */
  private VodActivity target;

  private View selectTracksView;

  private View ffwdView;

  private View rewView;

  private View changeSizeView;

  public VodActivity_ViewBinding(final VodActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description when the id is missing or the view is not
    // a PlayerView.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.activity_video_player_view, "field 'playerView'", PlayerView.class);
    target.movieNameTxtView = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'movieNameTxtView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_tracks_button, "field 'selectTracksButton' and method 'setSelectTracksButtonClick'");
    target.selectTracksButton = Utils.castView(view, R.id.select_tracks_button, "field 'selectTracksButton'", Button.class);
    selectTracksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelectTracksButtonClick(p0);
      }
    });
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.activity_video_img_bg, "field 'imageBackground'", ImageView.class);
    // Only a field: no click listener is attached, so unbind just nulls it.
    target.btnPause = Utils.findRequiredViewAsType(source, R.id.btn_pause, "field 'btnPause'", Button.class);
    // This button and the two after it are bound for their handlers only; the activity has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.btn_ffwd, "method 'onffwdClicked'");
    ffwdView = view;
    // A double tap runs onffwdClicked once, because the debouncing listener ignores clicks until
    // the main thread's next message re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onffwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rew, "method 'onRewClicked'");
    rewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_size, "method 'setVideoAspectSize'");
    changeSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVideoAspectSize();
      }
    });
  }

  @Override
  public void unbind() {
    VodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.movieNameTxtView = null;
    target.selectTracksButton = null;
    target.imageBackground = null;
    target.btnPause = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // classes.
    selectTracksView.setOnClickListener(null);
    selectTracksView = null;
    ffwdView.setOnClickListener(null);
    ffwdView = null;
    rewView.setOnClickListener(null);
    rewView = null;
    changeSizeView.setOnClickListener(null);
    changeSizeView = null;
  }
}
