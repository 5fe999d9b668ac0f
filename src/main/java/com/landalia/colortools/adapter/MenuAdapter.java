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
import com.landalia.colortools.ViewIds;
import com.landalia.colortools.colors.PaletteCatalog;

public final class MenuAdapter extends RecyclerView.Adapter {
    private final Function1<Integer, Unit> onItemClick;

    private final String adapterName = "MainRecyclerViewAdapter";

    public final int getItemCount() {
        PaletteCatalog catalog = PaletteCatalog.INSTANCE;
        return PaletteCatalog.getPaletteCount();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MenuViewHolder holder = (MenuViewHolder) viewHolder;
        Intrinsics.b(holder, "viewHolder");
        View rootView = holder.rootView;

        ((TextView) rootView.findViewById(ViewIds.Id.titleTextView)).setText(PaletteCatalog.getPaletteName(position));
        ((ImageView) rootView.findViewById(ViewIds.Id.itemImageView)).setImageResource(PaletteCatalog.getPaletteImageRes(position));

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                System.out.print("" + holder.getAdapterPosition());
                holder.onItemClick.invoke(holder.getAdapterPosition());
            }
        });
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.b(viewGroup, "viewGroup");
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_main_item, viewGroup, false);
        Intrinsics.a(v, "v");
        return (RecyclerView.ViewHolder) new MenuViewHolder(v, onItemClick);
    }

    public MenuAdapter(Function1<? super Integer, Unit> onIemClick) {
        Intrinsics.b(onIemClick, "onIemClick");
        onItemClick = (Function1<Integer, Unit>) onIemClick;
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        final View rootView;

        final Function1<Integer, Unit> onItemClick;

        public MenuViewHolder(View v, Function1<? super Integer, Unit> onIemClick) {
            super(v);
            Intrinsics.b(v, "v");
            Intrinsics.b(onIemClick, "onIemClick");
            rootView = v;
            onItemClick = (Function1<Integer, Unit>) onIemClick;
        }
    }
}
