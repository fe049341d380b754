/*
 * Binds a list of items to item_poster cells, and subclasses supply each item's name, image URL
 * and click handling. setItems swaps the list and redraws all cells. onCreateViewHolder wires the
 * click once per cell, and onBindViewHolder fills the name and starts the image load.
 */
package com.britetro.gogotv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.gogotv.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A row or grid of posters with names (movies or series). A click reports the clicked view and
 * the item's position in this adapter, also inside a ConcatAdapter.
 */
public abstract class PosterAdapter<T> extends RecyclerView.Adapter<PosterAdapter.PosterHolder> {
    private final Context context;
    /**
     * Never null, because setItems turns null into an empty list, so counting and binding always
     * have a list to read.
     */
    private List<T> items = new ArrayList<>();

    PosterAdapter(Context context) {
        this.context = context;
    }

    abstract String getName(T item);

    abstract String getImage(T item);

    abstract void onClick(View view, int position);

    public void setItems(List<T> items) {
        // The caller's list is kept, not copied, so later changes to it show only after another
        // notify call.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false);
        PosterHolder holder = new PosterHolder(view);
        // The listener is attached once per cell, not on every bind, and it reads the position at
        // click time, so it stays right after the cell is rebound. The position can be NO_POSITION
        // once the cell is unbound.
        view.setOnClickListener(v -> onClick(v, holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PosterHolder holder, int position) {
        T item = items.get(position);
        holder.name.setText(getName(item));
        // The no_image drawable shows while the poster loads and stays there if loading fails.
        Glide.with(context).load(getImage(item)).placeholder(R.drawable.no_image).error(R.drawable.no_image).into(holder.poster);
    }

    static class PosterHolder extends RecyclerView.ViewHolder {
        final ImageView poster;
        final TextView name;

        PosterHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.iv_poster);
            name = view.findViewById(R.id.tv_name);
        }
    }
}
