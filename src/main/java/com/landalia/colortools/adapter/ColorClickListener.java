/*
 * Handles a tap on a single-color pick row by calling the callback stored in that row's
 * ColorViewHolder with the holder's adapter position, read when the tap happens.
 */
package com.landalia.colortools.adapter;

import android.view.View;

final class ColorClickListener implements View.OnClickListener {
    final PickColorAdapter.ColorViewHolder holder;
    final int position;

    ColorClickListener(PickColorAdapter.ColorViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // Uses the holder's position at click time rather than the stored bind position.
        holder.onItemClick.invoke(holder.getAdapterPosition());
    }
}
