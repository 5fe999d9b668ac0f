/*
 * Lists the saved picks from PickColorManager, drawing each one as one of three row kinds: a
 * single color with its name and hex label, a palette of equal stripes, or a left-to-right
 * gradient. getItemViewType turns each pick's kind into a view type. onCreateViewHolder inflates
 * the layout and builds the holder for that type, and onBindViewHolder casts back to the same
 * holder class and fills it. Every holder carries the constructor's callback and calls it with a
 * row position when the row is tapped. Pick data is read from PickColorManager by position on each
 * bind, so the manager's order is the list order.
 */
package com.landalia.colortools.adapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landalia.colortools.R;
import com.landalia.colortools.colors.ColorUtils;
import com.landalia.colortools.colors.PickColor;
import com.landalia.colortools.colors.PickColorManager;
import com.landalia.colortools.colors.ViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * Display all the pick color
 */
public final class PickColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The one callback shared by every holder this adapter creates; it receives the tapped row's
     * position.
     */
    private final Function1<Integer, Unit> onItemClick;
    private final String TAG;

    @SuppressWarnings("unchecked")
    public PickColorAdapter(Function1<? super Integer, Unit> onIemClick) {
        super();
        Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
        onItemClick = (Function1<Integer, Unit>) onIemClick;
        TAG = "PickColorAdapter";
    }

    /**
     * Holder for single-color rows. The adapter reads itemView and onItemClick directly when it
     * binds the row.
     */
    public static final class ColorViewHolder extends RecyclerView.ViewHolder {

        final View itemView;

        final Function1<Integer, Unit> onItemClick;

        @SuppressWarnings("unchecked")
        public ColorViewHolder(View v, Function1<? super Integer, Unit> onIemClick) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
            itemView = v;
            onItemClick = (Function1<Integer, Unit>) onIemClick;
        }

    }

    /**
     * Holder for rows that show each color of a pick as an equal-width stripe.
     */
    public static final class PalletteViewHolder extends RecyclerView.ViewHolder {

        final View itemView;

        final Function1<Integer, Unit> onItemClick;

        @SuppressWarnings("unchecked")
        public PalletteViewHolder(View v, Function1<? super Integer, Unit> onIemClick) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
            itemView = v;
            onItemClick = (Function1<Integer, Unit>) onIemClick;
        }
    }

    /**
     * Holder for rows that blend all the colors of a pick into a single gradient; it fills itself
     * through bind.
     */
    public static final class GradientViewHolder extends RecyclerView.ViewHolder {

        /**
         * Refers to the same view passed to super, and hides RecyclerView.ViewHolder.itemView
         * inside this class.
         */
        private final View itemView;

        final Function1<Integer, Unit> onItemClick;

        @SuppressWarnings("unchecked")
        public GradientViewHolder(View v, Function1<? super Integer, Unit> onIemClick) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(onIemClick, "onIemClick");
            itemView = v;
            onItemClick = (Function1<Integer, Unit>) onIemClick;
        }


        /**
         * Binds a gradient row. A new click listener is set on every bind and replaces the
         * previous one.
         */
        public final void bind(int position) {
            View itemView = this.itemView;
            // The pick is looked up by the position passed in at bind time, not by
            // getAdapterPosition.
            PickColor hexColor = PickColorManager.getPick(position);
            String pick_name = hexColor.name;
            ((TextView) itemView.findViewById(R.id.leftTextView)).setText(pick_name);

            View gradientView = itemView.findViewById(R.id.gradientView);
            // Every entry must be a color string that Color.parseColor accepts, or it throws
            // IllegalArgumentException. For example, "#FF0000, #00FF00" fails on its second entry
            // because of the space.
            List<String> colorList = hexColor.getHexColorList();
            // The parsed ints keep the list order, which decides the order of the gradient's stops
            // from left to right.
            List<Integer> parsedColors = new ArrayList<>();
            for (String color : colorList) {
                int iColor = Color.parseColor(color);
                parsedColors.add(iColor);
            }

            // LEFT_RIGHT puts the first listed color at the left edge.
            GradientDrawable gradient = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    CollectionsKt.toIntArray(parsedColors));
            gradientView.setBackground(gradient);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is read at click time, so the callback gets the row's current
                    // index. It is RecyclerView.NO_POSITION (-1) while the row has no position.
                    onItemClick.invoke(getAdapterPosition());
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        // Every position below this count must be valid for getPick and getPickViewType, because
        // binding calls both.
        return PickColorManager.getPickCount();
    }

    @Override
    public final int getItemViewType(int position) {
        // View types are the ViewType constants minus one: COLOR→0, PALLETTE→1, GRADIENT→2. This
        // value picks both the layout and the holder cast.
        return PickColorManager.getPickViewType(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");

        // The casts below hold only because onCreateViewHolder builds the matching holder class
        // for the same type value.
        int ordinal = getItemViewType(position);
        // Single-color branch: the row background, both labels and the click listener all come
        // from this one pick.
        if (ordinal == ViewType.COLOR - 1) {
            ColorViewHolder holder = (ColorViewHolder) viewHolder;
            View itemView = holder.itemView;
            PickColor hexColor = PickColorManager.getPick(position);
            String hexColors = hexColor.hexColors;
            String pick_name = hexColor.name;
            // Here hexColors must be a single color string. Both text colors are derived from it,
            // so the labels follow the row background.
            int parsedColor = Color.parseColor(hexColors);

            ((TextView) itemView.findViewById(R.id.leftTextView)).setText(pick_name);
            ((TextView) itemView.findViewById(R.id.leftTextView)).setTextColor(ColorUtils.contrastTextColor(parsedColor));
            ((TextView) itemView.findViewById(R.id.rightTextView)).setText(ColorUtils.formatHexLabel(parsedColor));
            ((TextView) itemView.findViewById(R.id.rightTextView)).setTextColor(ColorUtils.contrastTextColor(parsedColor));
            // The background uses the same parsed int as the text colors, so the labels always
            // contrast with it.
            holder.itemView.setBackgroundColor(parsedColor);
            // This replaces any listener left from a previous bind of this recycled holder.
            holder.itemView.setOnClickListener(new ColorClickListener(holder, position));
        } else if (ordinal == ViewType.PALLETTE - 1) {
            // Palette branch: the right label is cleared, and the stripes are rebuilt from the
            // pick's color list.
            PalletteViewHolder holder = (PalletteViewHolder) viewHolder;
            View itemView = holder.itemView;
            PickColor hexColor = PickColorManager.getPick(position);
            String pick_name = hexColor.name;

            ((TextView) itemView.findViewById(R.id.leftTextView)).setText(pick_name);
            ((TextView) itemView.findViewById(R.id.rightTextView)).setText("");
            LinearLayout container = (LinearLayout) holder.itemView.findViewById(R.id.palletteLinearLayout);
            // Holders are recycled, so the swatches of the previously bound pick are removed
            // first. Without this they would pile up.
            container.removeAllViews();

            // An empty list leaves the container with no stripes after removeAllViews, so the row
            // shows no color bar.
            List<String> colorList = hexColor.getHexColorList();
            for (int i = 0; i < colorList.size(); i++) {
                String c = colorList.get(i);
                // Equal weight 1 gives each swatch the same share, e.g. 4 colors take a quarter
                // each.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.weight = 1.0f;

                // Each entry is parsed separately, so one bad color string throws
                // IllegalArgumentException partway through and leaves the earlier stripes in
                // place.
                int iColor = Color.parseColor(c);
                // A new plain View is created for every stripe on every bind; nothing is reused
                // between binds.
                View view = new View(holder.itemView.getContext());
                view.setBackgroundColor(iColor);
                container.addView(view, params);
            }

            // Like the other branches, this replaces any click listener set on the recycled row.
            holder.itemView.setOnClickListener(new PalletteClickListener(holder, position));
        }else if(ordinal == ViewType.GRADIENT -1){
            // Gradient rows fill themselves, so this branch only passes the bind position on.
            GradientViewHolder holder = (GradientViewHolder) viewHolder;
            holder.bind(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        RecyclerView.ViewHolder holder;
        // These checks have to use the same ViewType-minus-one values as onBindViewHolder, or its
        // casts fail with ClassCastException.
        if (viewType == ViewType.COLOR - 1) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_chinese_color_item, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(v, "v");

            holder = new ColorViewHolder(v, onItemClick);

        } else if (viewType == ViewType.PALLETTE - 1) {

            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.recycleview_chinese_pallette_item, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(v, "v");

            holder = new PalletteViewHolder(v, onItemClick);
        } else if(viewType == ViewType.GRADIENT-1){
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.recycleview_gradient_color_item,viewGroup,false);
            Intrinsics.checkExpressionValueIsNotNull(v,"v");

            holder = new GradientViewHolder(v,onItemClick);
        }else{
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_chinese_color_item, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(v, "v");

            holder = new ColorViewHolder(v, onItemClick);
        }

        return holder;
    }
}
