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
import com.landalia.colortools.ViewIds;
import com.landalia.colortools.colors.ColorUtils;
import com.landalia.colortools.colors.MaterialColors;

public final class MaterialColorAdapter extends RecyclerView.Adapter {
    private final Function1<Integer, Unit> onItemClick;

    private final String adapterName = "MainRecyclerViewAdapter";

    public final int getItemCount() {
        MaterialColors colors = MaterialColors.INSTANCE;
        return MaterialColors.getSelectedShadeCount();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MaterialViewHolder holder = (MaterialViewHolder) viewHolder;
        Intrinsics.b(holder, "viewHolder");
        View rootView = holder.rootView;

        MaterialColors colors = MaterialColors.INSTANCE;
        int color = MaterialColors.getShadeColor(position);
        holder.rootView.setBackgroundColor(color);

        TextView textView = (TextView) rootView.findViewById(ViewIds.Id.titleTextView);
        MaterialColors colors2 = MaterialColors.INSTANCE;
        textView.setText(MaterialColors.getShadeDescription(position));
        TextView textView1 = (TextView) rootView.findViewById(ViewIds.Id.titleTextView);
        MaterialColors colors3 = MaterialColors.INSTANCE;
        textView1.setTextColor(ColorUtils.getContrastTextColor(MaterialColors.getShadeColor(position)));

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                holder.onItemClick.invoke(holder.getAdapterPosition());
            }
        });
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.b(viewGroup, "viewGroup");
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_material_color_detail_item, viewGroup, false);
        Intrinsics.a(v, "v");
        return (RecyclerView.ViewHolder) new MaterialViewHolder(v, onItemClick);
    }

    public MaterialColorAdapter(Function1<? super Integer, Unit> onIemClick) {
        Intrinsics.b(onIemClick, "onIemClick");
        onItemClick = (Function1<Integer, Unit>) onIemClick;
    }

    public static final class MaterialViewHolder extends RecyclerView.ViewHolder {
        final View rootView;

        final Function1<Integer, Unit> onItemClick;

        public MaterialViewHolder(View v, Function1<? super Integer, Unit> onIemClick) {
            super(v);
            Intrinsics.b(v, "v");
            Intrinsics.b(onIemClick, "onIemClick");
            rootView = v;
            onItemClick = (Function1<Integer, Unit>) onIemClick;
        }
    }
}
