/*
 * Forwards a click on a pallette row to the holder's onItemClick callback, passing the position
 * the holder reports at the moment of the click.
 */
package com.landalia.colortools.adapter;

import android.view.View;

final class PalletteClickListener implements View.OnClickListener {
    final PickColorAdapter.PalletteViewHolder holder;
    final int position;

    PalletteClickListener(PickColorAdapter.PalletteViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        holder.onItemClick.invoke(holder.getAdapterPosition());
    }
}
