/*
 * Links MovieDetailsActivity's view fields to views in a given layout and sends clicks on the
 * favorite and play buttons to the activity's handlers. The constructor looks up each required
 * view by id and casts it to the field's type. It keeps the two clicked views so that unbind can
 * detach their listeners and clear every field it set. An instance can be unbound only once; a
 * second call throws.
 */
package com.britetro.gogotv.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.britetro.gogotv.R;

public class MovieDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is how a repeated unbind is detected.
   */
  private MovieDetailsActivity target;

  /**
   * favBtnView and playBtnView are kept only so that unbind can remove their click listeners.
   */
  private View favBtnView;

  private View playBtnView;

  public MovieDetailsActivity_ViewBinding(final MovieDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted text
    // names the field in the message.
    target.mMovieName = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'mMovieName'", TextView.class);
    target.mMovieImage = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mMovieImage'", ImageView.class);
    target.mMovieRating =
        Utils.findRequiredViewAsType(source, R.id.md_movie_rating, "field 'mMovieRating'", RatingBar.class);
    target.mMovieBackground =
        Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mMovieBackground'", ImageView.class);
    target.mMovieAge = Utils.findRequiredViewAsType(source, R.id.md_movie_age, "field 'mMovieAge'", TextView.class);
    target.mMovieYear = Utils.findRequiredViewAsType(source, R.id.md_movie_year, "field 'mMovieYear'", TextView.class);
    target.mMovieGenre = Utils.findRequiredViewAsType(source, R.id.md_movie_genre, "field 'mMovieGenre'", TextView.class);
    target.mMovieDirector =
        Utils.findRequiredViewAsType(source, R.id.md_movie_director, "field 'mMovieDirector'", TextView.class);
    target.mMovieCast = Utils.findRequiredViewAsType(source, R.id.md_movie_cast, "field 'mMovieCast'", TextView.class);
    target.mMoviePlot = Utils.findRequiredViewAsType(source, R.id.md_movie_plot, "field 'mMoviePlot'", TextView.class);
    target.loadingBar =
        Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'loadingBar'", ConstraintLayout.class);
    // The favorite button is looked up once and serves both as the favBtn field and as the click
    // source.
    View view = Utils.findRequiredView(source, R.id.md_fav_btn, "field 'favBtn' and method 'onFavBtnClicked'");
    target.favBtn = Utils.castView(view, R.id.md_fav_btn, "field 'favBtn'", Button.class);
    favBtnView = view;
    // The debouncing listener ignores clicks until it re-enables itself on the main thread, which
    // damps rapid repeated taps on the toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavBtnClicked();
      }
    });
    // The play button is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.md_play_btn, "method 'playStream'");
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playStream();
      }
    });
  }

  @Override
  public void unbind() {
    MovieDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, and then each listener is detached, so the views
    // stop referencing the activity through handlers that capture it.
    target.mMovieName = null;
    target.mMovieImage = null;
    target.mMovieRating = null;
    target.mMovieBackground = null;
    target.mMovieAge = null;
    target.mMovieYear = null;
    target.mMovieGenre = null;
    target.mMovieDirector = null;
    target.mMovieCast = null;
    target.mMoviePlot = null;
    target.loadingBar = null;
    target.favBtn = null;

    favBtnView.setOnClickListener(null);
    favBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
