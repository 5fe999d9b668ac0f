/*
 * Fills a RecyclerView with one row per gradient held in GradientStore, each row showing the
 * gradient's name beside a left-to-right gradient built from its color strings. The RecyclerView
 * calls onCreateViewHolder to inflate a row and wrap it in a GradientViewHolder that carries the
 * click callback, then calls onBindViewHolder to fill that row for a position. A click reports the
 * row's current adapter position to the callback. Item data is read from GradientStore on every
 * call, so nothing is cached here.
 */
package com.landalia.colortools.adapter;

import kotlin.Unit;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.landalia.colortools.R;
import com.landalia.colortools.ResourceIds;
import com.landalia.colortools.colors.GradientStore;

import java.util.ArrayList;
import java.util.List;

public final class GradientColorAdapter extends RecyclerView.Adapter {
    /**
     * Supplied once at construction and handed to every holder this adapter creates; it receives
     * an adapter position.
     */
    private final Function1<Integer, Unit> onItemClick;

    public final int getItemCount() {
        return GradientStore.getGradientCount();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final GradientViewHolder holder = (GradientViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, "viewHolder");
        View rootView = holder.rootView;

        String name = GradientStore.getGradientName(position);
        ((TextView) rootView.findViewById(ResourceIds.Id.leftTextView)).setText(name);

        View view = holder.rootView.findViewById(ResourceIds.Id.gradientView);
        // The strings keep their order, so the first one becomes the left edge of the gradient and
        // the last one the right edge.
        List<String> colors = GradientStore.getGradientColors(position);
        List<Integer> coltemp = new ArrayList();
        for (String str : colors) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // single bad entry makes the whole bind fail.
            coltemp.add(Color.parseColor(str));
        }
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, CollectionsKt.toIntArray(coltemp)));

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The position is read when the click happens rather than captured at bind time,
                // since a recycled or moved holder may now sit at a different index.
                holder.onItemClick.invoke(holder.getAdapterPosition());
            }
        });
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        // attachToRoot is false: the parent supplies the layout params, and the RecyclerView adds
        // the row to itself later.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_gradient_color_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return (RecyclerView.ViewHolder) new GradientViewHolder(v, onItemClick);
    }

    public GradientColorAdapter(Function1<? super Integer, Unit> onIemClick) {
        Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
        onItemClick = (Function1<Integer, Unit>) onIemClick;
    }

    public static final class GradientViewHolder extends RecyclerView.ViewHolder {
        final View rootView;

        final Function1<Integer, Unit> onItemClick;

        public GradientViewHolder(View v, Function1<? super Integer, Unit> onIemClick) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
            rootView = v;
            onItemClick = (Function1<Integer, Unit>) onIemClick;
        }
    }
}
