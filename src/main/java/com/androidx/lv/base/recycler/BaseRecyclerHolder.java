/*
 * The holder type BaseRecyclerAdapter casts every row to; it keeps only the item view.
 */
package com.androidx.lv.base.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    public BaseRecyclerHolder(@NonNull View itemView) {
        super(itemView);
    }
}
