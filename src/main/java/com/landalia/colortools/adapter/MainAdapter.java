/*
 * Lists every named color from PaletteCatalog as a row whose background is the color itself. The
 * name sits on the left and the toString text on the right, both drawn in the color's own
 * textColor. The RecyclerView inflates rows through onCreateViewHolder, which hands each
 * MainViewHolder the click callback given to the constructor, and fills them in onBindViewHolder.
 * A click passes the holder's current adapter position back to that callback.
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
import com.landalia.colortools.colors.NamedColor;
import com.landalia.colortools.colors.PaletteCatalog;

public final class MainAdapter extends RecyclerView.Adapter {
    private final Function1<Integer, Unit> onItemClick;

    public final int getItemCount() {
        // Asked of the catalog on every call, so the row count always matches PaletteCatalog at
        // the moment the RecyclerView queries it.
        return PaletteCatalog.getNamedColorCount();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MainViewHolder holder = (MainViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, "viewHolder");
        View rootView = holder.rootView;

        NamedColor namedColor = PaletteCatalog.getNamedColor(position);
        // Disabled entries get both text views cleared rather than skipped, because a recycled row
        // would otherwise keep the text of the color it showed before. They still receive the text
        // and background colors below.
        if (namedColor.enabled) {
            ((TextView) rootView.findViewById(ResourceIds.Id.leftTextView)).setText(namedColor.name);
            ((TextView) rootView.findViewById(ResourceIds.Id.rightTextView)).setText(namedColor.toString());
        } else {
            ((TextView) rootView.findViewById(ResourceIds.Id.leftTextView)).setText("");
            ((TextView) rootView.findViewById(ResourceIds.Id.rightTextView)).setText("");
        }
        ((TextView) rootView.findViewById(ResourceIds.Id.leftTextView)).setTextColor(namedColor.textColor);
        ((TextView) rootView.findViewById(ResourceIds.Id.rightTextView)).setTextColor(namedColor.textColor);
        // The whole row is painted, not just the labels, so a disabled entry still shows as a
        // blank swatch of its color.
        holder.rootView.setBackgroundColor(namedColor.color);

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // getAdapterPosition is asked at click time; while a layout is pending it can
                // return RecyclerView.NO_POSITION, and that value reaches the callback unchanged.
                holder.onItemClick.invoke(holder.getAdapterPosition());
            }
        });
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_chinese_color_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return (RecyclerView.ViewHolder) new MainViewHolder(v, onItemClick);
    }

    public MainAdapter(Function1<? super Integer, Unit> onIemClick) {
        Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
        // The cast only drops the wildcard: a function that accepts any supertype of Integer can
        // also take an Integer.
        onItemClick = (Function1<Integer, Unit>) onIemClick;
    }

    public static final class MainViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that onBindViewHolder can look up the child text views and attach the click
         * listener.
         */
        final View rootView;

        final Function1<Integer, Unit> onItemClick;

        public MainViewHolder(View v, Function1<? super Integer, Unit> onIemClick) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
            rootView = v;
            onItemClick = (Function1<Integer, Unit>) onIemClick;
        }
    }
}
