/*
 * Fills a RecyclerView with one row per default Material color. Each row is painted with its
 * color, labelled with the color's name in black or white text, and sends taps to a callback
 * supplied by the caller. The row count, colors and names all come from static MaterialColors
 * lookups by position. onCreateViewHolder inflates a row and wraps it in a MaterialViewHolder that
 * carries the callback. onBindViewHolder then paints that row and sets a new click listener every
 * time a holder is reused.
 */
package com.landalia.colortools.adapter;

import kotlin.Unit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.landalia.colortools.R;
import com.landalia.colortools.ResourceIds;
import com.landalia.colortools.colors.ColorUtils;
import com.landalia.colortools.colors.MaterialColors;

public final class MaterialColorsAdapter extends RecyclerView.Adapter {
    private final Function1<Integer, Unit> onItemClick;

    /**
     * A row's position is also its index into MaterialColors.getDefaultColor and getName, so these
     * three lookups have to agree on the count.
     */
    public final int getItemCount() {
        return MaterialColors.getCount();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MaterialViewHolder holder = (MaterialViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, "viewHolder");
        View rootView = holder.rootView;

        int color = MaterialColors.getDefaultColor(position);
        holder.rootView.setBackgroundColor(color);

        // The name, its contrasting color and the 20 sp size all go to the same leftTextView. The
        // text is white on a dark default color and black on a light one.
        TextView textView = (TextView) rootView.findViewById(ResourceIds.Id.leftTextView);
        textView.setText(MaterialColors.getName(position));

        TextView textView1 = (TextView) rootView.findViewById(ResourceIds.Id.leftTextView);
        textView1.setTextColor(ColorUtils.contrastTextColor(MaterialColors.getDefaultColor(position)));
        ((TextView) rootView.findViewById(ResourceIds.Id.leftTextView)).setTextSize(20);

        // getAdapterPosition is read at tap time, so the callback gets the row's current index
        // rather than the bind position. It gets RecyclerView.NO_POSITION (-1) while the row has
        // no position.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                holder.onItemClick.invoke(holder.getAdapterPosition());
            }
        });
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_chinese_color_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return (RecyclerView.ViewHolder) new MaterialViewHolder(v, onItemClick);
    }

    /**
     * The callback is kept for the adapter's lifetime and handed to every holder that
     * onCreateViewHolder builds.
     */
    public MaterialColorsAdapter(Function1<? super Integer, Unit> onIemClick) {
        Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
        onItemClick = (Function1<Integer, Unit>) onIemClick;
    }

    public static final class MaterialViewHolder extends RecyclerView.ViewHolder {
        final View rootView;

        final Function1<Integer, Unit> onItemClick;

        public MaterialViewHolder(View v, Function1<? super Integer, Unit> onIemClick) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
            rootView = v;
            onItemClick = (Function1<Integer, Unit>) onIemClick;
        }
    }
}
