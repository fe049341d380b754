/*
 * Lists the channels of the selected category. setChannels swaps the whole list with one change
 * notification, getChannel reads a row by index without going out of range, and getView fills in
 * the number, name, favourite mark and lock mark from the database on every draw.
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
import java.util.Locale;

import xtream.model.LiveStream;

/**
 * The channels of the chosen category: number, name, and whether the channel is a favourite or
 * locked, read from the database each time a row is drawn.
 */
public class LiveAdapter extends ArrayAdapter<LiveStream> {
    private final AppDatabase database;

    public LiveAdapter(Context context) {
        super(context, R.layout.item_channel, R.id.tv_name, new ArrayList<>());
        database = AppDatabase.getInstance(context);
    }

    public void setChannels(List<LiveStream> channels) {
        // Stops clear and addAll from each notifying; notifyDataSetChanged below sends a single
        // notification and turns automatic notifying back on.
        setNotifyOnChange(false);
        clear();
        addAll(channels);
        notifyDataSetChanged();
    }

    /**
     * The channel at index, or null when there is none.
     */
    public LiveStream getChannel(int index) {
        return index >= 0 && index < getCount() ? getItem(index) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        LiveStream channel = getItem(position);
        ((TextView) row.findViewById(R.id.tv_number)).setText(String.format(Locale.ENGLISH, "%03d", position + 1));
        ((TextView) row.findViewById(R.id.tv_name)).setText(channel.getName());
        boolean favorite = database.favoriteDao().countChannel(channel.getStreamId()) != 0;
        // Channel locks use type 1 with the stream id as text.
        boolean locked = database.lockDao().getLockCount(channel.getStreamId().toString(), 1) != 0;
        // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned.
        row.findViewById(R.id.iv_favorite).setVisibility(favorite ? View.VISIBLE : View.INVISIBLE);
        row.findViewById(R.id.iv_lock).setVisibility(locked ? View.VISIBLE : View.INVISIBLE);
        return row;
    }
}
