/*
 * Renders the color mixes from PaletteCatalog, one row each, showing the mix's name and tag as
 * text and a strip of colored views for its palette. onCreateViewHolder inflates the row layout
 * and gives each PalletteViewHolder the constructor's click callback. onBindViewHolder looks up
 * the mix by position, fills the labels and rebuilds the color strip from scratch. A click sends
 * the holder's current adapter position to the callback.
 */
package com.landalia.colortools.adapter;

import kotlin.Unit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.landalia.colortools.R;
import com.landalia.colortools.ResourceIds;
import com.landalia.colortools.colors.ColorGroup;
import com.landalia.colortools.colors.PaletteCatalog;

public final class PalletteAdapter extends RecyclerView.Adapter {
    private final Function1<Integer, Unit> onItemClick;

    public final int getItemCount() {
        return PaletteCatalog.getColorMixCount();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final PalletteViewHolder holder = (PalletteViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, "viewHolder");
        View rootView = holder.rootView;

        // The mix is fetched fresh for every bind, so a rebound holder always reflects the catalog
        // entry at its new position.
        ColorGroup colorGroup = PaletteCatalog.getColorMix(position);

        ((TextView) rootView.findViewById(ResourceIds.Id.leftTextView)).setText(colorGroup.name);
        ((TextView) rootView.findViewById(ResourceIds.Id.rightTextView)).setText(colorGroup.tag);

        LinearLayout palletteLayout = (LinearLayout) holder.rootView.findViewById(ResourceIds.Id.palletteLinearLayout);
        // Clearing first matters because holders are recycled: without it, a row that showed a
        // five-color mix and is then rebound to a three-color mix would hold eight strips.
        palletteLayout.removeAllViews();
        // one equally weighted strip per palette color
        for (int color : colorGroup.getPalletteColors()) {
            // Every strip gets the same MATCH_PARENT size and a weight of 1, so the LinearLayout
            // splits its space evenly; with four colors, each strip takes a quarter.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;

            // A plain View with only a background is enough here; nothing makes it clickable, so
            // taps on a strip fall through to the row's listener.
            View viewColor = new View(holder.rootView.getContext());
            viewColor.setBackgroundColor(color);
            palletteLayout.addView(viewColor, params);
        }

        // The listener is replaced on every bind, so it always belongs to the row's latest
        // binding.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                holder.onItemClick.invoke(holder.getAdapterPosition());
            }
        });
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_chinese_pallette_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return (RecyclerView.ViewHolder) new PalletteViewHolder(v, onItemClick);
    }

    /**
     * The callback is only stored here; holders receive it later in onCreateViewHolder.
     */
    public PalletteAdapter(Function1<? super Integer, Unit> onIemClick) {
        Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
        onItemClick = (Function1<Integer, Unit>) onIemClick;
    }

    public static final class PalletteViewHolder extends RecyclerView.ViewHolder {
        final View rootView;

        final Function1<Integer, Unit> onItemClick;

        public PalletteViewHolder(View v, Function1<? super Integer, Unit> onIemClick) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
            rootView = v;
            onItemClick = (Function1<Integer, Unit>) onIemClick;
        }
    }
}
