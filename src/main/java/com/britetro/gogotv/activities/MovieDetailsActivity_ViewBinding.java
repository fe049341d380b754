package com.britetro.gogotv.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.britetro.gogotv.R;

/**
 * Connects the MovieDetailsActivity fields and click handlers to views under source, and undoes
 * this in unbind.
 */
public class MovieDetailsActivity_ViewBinding implements Unbinder {
  private MovieDetailsActivity target;

  private View favBtnView;

  private View playBtnView;

  public MovieDetailsActivity_ViewBinding(final MovieDetailsActivity target, View source) {
    this.target = target;

    target.mMovieName = x0.c_2.c(source, R.id.md_movie_name, "field 'mMovieName'", TextView.class);
    target.mMovieImage = x0.c_2.c(source, R.id.iv_poster, "field 'mMovieImage'", ImageView.class);
    target.mMovieRating =
        x0.c_2.c(source, R.id.md_movie_rating, "field 'mMovieRating'", RatingBar.class);
    target.mMovieBackground =
        x0.c_2.c(source, R.id.background_image, "field 'mMovieBackground'", ImageView.class);
    target.mMovieAge = x0.c_2.c(source, R.id.md_movie_age, "field 'mMovieAge'", TextView.class);
    target.mMovieYear = x0.c_2.c(source, R.id.md_movie_year, "field 'mMovieYear'", TextView.class);
    target.mMovieGenre = x0.c_2.c(source, R.id.md_movie_genre, "field 'mMovieGenre'", TextView.class);
    target.mMovieDirector =
        x0.c_2.c(source, R.id.md_movie_director, "field 'mMovieDirector'", TextView.class);
    target.mMovieCast = x0.c_2.c(source, R.id.md_movie_cast, "field 'mMovieCast'", TextView.class);
    target.mMoviePlot = x0.c_2.c(source, R.id.md_movie_plot, "field 'mMoviePlot'", TextView.class);
    target.loadingBar =
        x0.c_2.c(source, R.id.progressBar, "field 'loadingBar'", ConstraintLayout.class);
    // favBtn has both a field and a click handler, so its view is kept for unbind.
    View view = x0.c_2.b(source, R.id.md_fav_btn, "field 'favBtn' and method 'onFavBtnClicked'");
    target.favBtn = x0.c_2.a(view, R.id.md_fav_btn, "field 'favBtn'", Button.class);
    favBtnView = view;
    view.setOnClickListener(new x0.b_2() {
      @Override
      public void b(View p0) {
        target.onFavBtnClicked();
      }
    });
    // The play button has no field. Only its view is kept, so unbind can detach the listener.
    view = x0.c_2.b(source, R.id.md_play_btn, "method 'playStream'");
    playBtnView = view;
    view.setOnClickListener(new x0.b_2() {
      @Override
      public void b(View p0) {
        target.playStream();
      }
    });
  }

  @Override
  public void unbind() {
    MovieDetailsActivity target = this.target;
    // A second unbind throws instead of running against a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching the listeners drops the references between the activity and
    // its views.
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
