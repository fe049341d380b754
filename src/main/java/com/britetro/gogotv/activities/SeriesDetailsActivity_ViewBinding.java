package com.britetro.gogotv.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.britetro.gogotv.R;

/**
 * Connects the SeriesDetailsActivity fields, item handlers and click handler to views under
 * source, and unbind reverses it.
 */
public class SeriesDetailsActivity_ViewBinding implements Unbinder {
  private SeriesDetailsActivity target;

  private View episodesView;

  private View seasonsView;

  private View favBtnView;

  public SeriesDetailsActivity_ViewBinding(final SeriesDetailsActivity target, View source) {
    this.target = target;

    target.mMovieName = x0.c_2.c(source, R.id.md_movie_name, "field 'mMovieName'", TextView.class);
    target.mMovieImage = x0.c_2.c(source, R.id.iv_poster, "field 'mMovieImage'", ImageView.class);
    target.mMovieRating =
        x0.c_2.c(source, R.id.md_movie_rating, "field 'mMovieRating'", RatingBar.class);
    target.mMovieBackground =
        x0.c_2.c(source, R.id.background_image, "field 'mMovieBackground'", ImageView.class);
    target.mMovieYear = x0.c_2.c(source, R.id.md_movie_year, "field 'mMovieYear'", TextView.class);
    target.mMovieGenre = x0.c_2.c(source, R.id.md_movie_genre, "field 'mMovieGenre'", TextView.class);
    target.mMovieDirector =
        x0.c_2.c(source, R.id.md_movie_director, "field 'mMovieDirector'", TextView.class);
    target.mMovieCast = x0.c_2.c(source, R.id.md_movie_cast, "field 'mMovieCast'", TextView.class);
    target.mMoviePlot = x0.c_2.c(source, R.id.md_movie_plot, "field 'mMoviePlot'", TextView.class);
    target.loadingBar =
        x0.c_2.c(source, R.id.progressBar, "field 'loadingBar'", ConstraintLayout.class);
    // Each list has both a field and an item handler, so its view is kept for unbind.
    View view = x0.c_2.b(source, R.id.episodes_list, "field 'episodesListView' and method 'onEpisodeItemClick'");
    target.episodesListView = x0.c_2.a(view, R.id.episodes_list, "field 'episodesListView'", ListView.class);
    episodesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // Only the parent and the position reach the activity. The clicked view and the row id are
      // dropped.
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onEpisodeItemClick(p0, p2);
      }
    });
    view = x0.c_2.b(source, R.id.seasons_list, "field 'seasonsListView' and method 'onSeasonItemClick'");
    target.seasonsListView = x0.c_2.a(view, R.id.seasons_list, "field 'seasonsListView'", ListView.class);
    seasonsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // Like the episodes list, only the parent and the position are forwarded.
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onSeasonItemClick(p0, p2);
      }
    });
    view = x0.c_2.b(source, R.id.md_fav_btn, "field 'favBtn' and method 'onFavBtnClicked'");
    target.favBtn = x0.c_2.a(view, R.id.md_fav_btn, "field 'favBtn'", Button.class);
    favBtnView = view;
    view.setOnClickListener(new x0.b_2() {
      @Override
      public void b(View p0) {
        target.onFavBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SeriesDetailsActivity target = this.target;
    // A second unbind throws instead of running against a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching the three listeners drops the references between the
    // activity and its views.
    target.mMovieName = null;
    target.mMovieImage = null;
    target.mMovieRating = null;
    target.mMovieBackground = null;
    target.mMovieYear = null;
    target.mMovieGenre = null;
    target.mMovieDirector = null;
    target.mMovieCast = null;
    target.mMoviePlot = null;
    target.loadingBar = null;
    target.episodesListView = null;
    target.seasonsListView = null;
    target.favBtn = null;

    ((AdapterView<?>) episodesView).setOnItemClickListener(null);
    episodesView = null;
    ((AdapterView<?>) seasonsView).setOnItemClickListener(null);
    seasonsView = null;
    favBtnView.setOnClickListener(null);
    favBtnView = null;
  }
}
