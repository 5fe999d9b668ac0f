package com.landalia.colortools.adapter;

import android.view.View;

final class ChineseColorClickListener implements View.OnClickListener {
    final MainRecyclerViewAdapter.ChineseColorViewHolder holder;
    final int position;

    ChineseColorClickListener(MainRecyclerViewAdapter.ChineseColorViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // Uses the holder's position at click time rather than the stored bind position.
        holder.onItemClick.invoke(holder.getAdapterPosition());
    }
}
