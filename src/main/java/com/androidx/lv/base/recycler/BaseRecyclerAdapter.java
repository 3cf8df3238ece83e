/*
 * Base adapter whose row count is the size of list and which forwards each bind to bindHolder.
 * Subclasses must create BaseRecyclerHolder instances, or the cast in onBindViewHolder throws.
 */
package com.androidx.lv.base.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over list; subclasses bind each row in bindHolder.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable; after changing it, callers must notify the adapter themselves.
     */
    public List<T> list = new ArrayList<>();

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseRecyclerHolder) holder, position);
    }

    public abstract void bindHolder(@NonNull BaseRecyclerHolder holder, int position);
}
