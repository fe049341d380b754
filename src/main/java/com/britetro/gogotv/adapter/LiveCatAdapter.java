/*
 * Lists live categories. setCategories swaps the list with one change notification, getCategory
 * reads a row by index without going out of range, and getView shows each name with a lock mark
 * queried from the database on every draw.
 */
package com.britetro.gogotv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.britetro.gogotv.R;
import com.britetro.gogotv.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import xtream.model.LiveCategory;

/**
 * The live categories: name, and whether the category is locked, read from the database each time
 * a row is drawn.
 */
public class LiveCatAdapter extends ArrayAdapter<LiveCategory> {
    private final AppDatabase database;

    public LiveCatAdapter(Context context) {
        super(context, R.layout.item_category, R.id.tv_name, new ArrayList<>());
        database = AppDatabase.getInstance(context);
    }

    public void setCategories(List<LiveCategory> categories) {
        // Suppresses separate notifications from clear and addAll; the single notifyDataSetChanged
        // also restores automatic notifying.
        setNotifyOnChange(false);
        clear();
        addAll(categories);
        notifyDataSetChanged();
    }

    /**
     * The category at index, or null when there is none.
     */
    public LiveCategory getCategory(int index) {
        return index >= 0 && index < getCount() ? getItem(index) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        LiveCategory category = getItem(position);
        ((TextView) row.findViewById(R.id.tv_name)).setText(category.getCategoryName());
        // Category locks use type 2 with the category id, where channel locks use type 1.
        boolean locked = database.lockDao().getLockCount(category.getCategoryId(), 2) != 0;
        // A hidden icon still takes its space, keeping the names aligned.
        row.findViewById(R.id.iv_lock).setVisibility(locked ? View.VISIBLE : View.INVISIBLE);
        return row;
    }
}
