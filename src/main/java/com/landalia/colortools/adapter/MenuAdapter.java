/*
 * Shows the palette menu, with one row per palette in PaletteCatalog, each carrying the palette's
 * title and its image resource. Rows come from onCreateViewHolder, which inflates the item layout
 * and gives each MenuViewHolder the callback passed to the constructor. onBindViewHolder then
 * fills the row for its position and sets a click listener. A click writes the adapter position to
 * standard output and then hands that position to the callback.
 */
package com.landalia.colortools.adapter;

import kotlin.Unit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.landalia.colortools.R;
import com.landalia.colortools.ResourceIds;
import com.landalia.colortools.colors.PaletteCatalog;

public final class MenuAdapter extends RecyclerView.Adapter {
    private final Function1<Integer, Unit> onItemClick;

    public final int getItemCount() {
        // Read from the catalog on every call, so the row count follows PaletteCatalog without any
        // copy held here.
        return PaletteCatalog.getPaletteCount();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MenuViewHolder holder = (MenuViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, "viewHolder");
        View rootView = holder.rootView;

        ((TextView) rootView.findViewById(ResourceIds.Id.titleTextView)).setText(PaletteCatalog.getPaletteName(position));
        ((ImageView) rootView.findViewById(ResourceIds.Id.itemImageView)).setImageResource(PaletteCatalog.getPaletteImageRes(position));

        // Each bind sets a fresh listener, replacing whatever listener the recycled view had while
        // it showed another palette.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                System.out.print("" + holder.getAdapterPosition());
                holder.onItemClick.invoke(holder.getAdapterPosition());
            }
        });
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_main_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return (RecyclerView.ViewHolder) new MenuViewHolder(v, onItemClick);
    }

    public MenuAdapter(Function1<? super Integer, Unit> onIemClick) {
        Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
        onItemClick = (Function1<Integer, Unit>) onIemClick;
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        final View rootView;

        final Function1<Integer, Unit> onItemClick;

        /**
         * Both arguments are checked before they are stored, and the check throws on null, so a
         * holder never holds a null view or callback.
         */
        public MenuViewHolder(View v, Function1<? super Integer, Unit> onIemClick) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
            rootView = v;
            onItemClick = (Function1<Integer, Unit>) onIemClick;
        }
    }
}
