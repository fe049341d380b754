/*
 * Movie posters over PosterAdapter: supplies each item's name and stream icon, and routes a poster
 * click to whichever of two listener kinds the constructor received.
 */
package com.britetro.gogotv.adapter;

import android.content.Context;
import android.view.View;

import xtream.model.VodItem;

/**
 * Movie posters, for the movies grid (OnItemClickListener) and the home screen's latest row
 * (OnMovieClickListener).
 */
public class MovieAdapter extends PosterAdapter<VodItem> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Has the same shape as OnItemClickListener, so a bare lambda passed to the constructor is
     * ambiguous and needs a cast or a typed variable.
     */
    public interface OnMovieClickListener {
        void onMovieItemClick(View view, int position);
    }

    private OnItemClickListener itemClickListener;
    private OnMovieClickListener movieClickListener;

    public MovieAdapter(Context context, OnItemClickListener listener) {
        super(context);
        itemClickListener = listener;
    }

    public MovieAdapter(Context context, OnMovieClickListener listener) {
        super(context);
        movieClickListener = listener;
    }

    @Override
    String getName(VodItem item) {
        return item.getName();
    }

    @Override
    String getImage(VodItem item) {
        return item.getStreamIcon();
    }

    @Override
    void onClick(View view, int position) {
        // Each constructor sets exactly one listener, so the other one is null, and the listener
        // given must not be null.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        } else {
            movieClickListener.onMovieItemClick(view, position);
        }
    }
}
