/*
 * Shows each season as one text row, labelled by its group title.
 */
package com.britetro.gogotv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.britetro.gogotv.R;

import java.util.List;

import xtream.model.ContentGroup;

/**
 * The seasons of a series by title. The list it is given stays its list.
 */
public class SeasonAdapter extends ArrayAdapter<ContentGroup> {
    public SeasonAdapter(Context context, List<ContentGroup> seasons) {
        super(context, R.layout.item_text, seasons);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates item_text and sets the item's toString. The cast needs the
        // layout's root to be a TextView, and the title then replaces that text.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getGroupTitle());
        return row;
    }
}
