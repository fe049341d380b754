/*
 * Fills poster cells from each SeriesInfo's name and cover, and hands every click to whichever of
 * two listener kinds the adapter was built with.
 */
package com.britetro.gogotv.adapter;

import android.content.Context;
import android.view.View;

import xtream.model.SeriesInfo;

/**
 * Series posters, for the series grid (OnItemClickListener) and the home screen's latest row
 * (OnSeriesClickListener).
 */
public class SeriesAdapter extends PosterAdapter<SeriesInfo> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnSeriesClickListener {
        void onSeriesItemClick(View view, int position);
    }

    /**
     * Each constructor sets exactly one of these two fields, and the other stays null.
     */
    private OnItemClickListener itemClickListener;
    private OnSeriesClickListener seriesClickListener;

    /**
     * Both constructors take a one-method interface with the same parameters, so a bare lambda
     * argument is ambiguous. Pass a typed listener or cast it to pick the constructor.
     */
    public SeriesAdapter(Context context, OnItemClickListener listener) {
        super(context);
        itemClickListener = listener;
    }

    public SeriesAdapter(Context context, OnSeriesClickListener listener) {
        super(context);
        seriesClickListener = listener;
    }

    @Override
    String getName(SeriesInfo item) {
        return item.getName();
    }

    @Override
    String getImage(SeriesInfo item) {
        return item.getCover();
    }

    @Override
    void onClick(View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        } else {
            seriesClickListener.onSeriesItemClick(view, position);
        }
    }
}
