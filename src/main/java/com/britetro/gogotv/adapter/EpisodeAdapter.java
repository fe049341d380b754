/*
 * Shows each episode's title in a plain text row, reusing ArrayAdapter's row inflation.
 */
package com.britetro.gogotv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.britetro.gogotv.R;

import java.util.List;

import xtream.model.Episode;

/**
 * The episodes of the chosen season by title. The list it is given stays its list, so the caller
 * refills that list and notifies.
 */
public class EpisodeAdapter extends ArrayAdapter<Episode> {
    public EpisodeAdapter(Context context, List<Episode> episodes) {
        // With no text view id given, ArrayAdapter treats the whole item_text row as the TextView,
        // which the cast in getView relies on.
        super(context, R.layout.item_text, episodes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // Replaces the default toString text with the title.
        row.setText(getItem(position).getTitle());
        return row;
    }
}
