/*
 * Builds a Material palette preview from two palette indices passed in the launching Intent. The
 * primary index picks the 700, 100 and 500 shades and a text color, and the accent index picks the
 * A200 shade. Eight swatch cards each get a background color, a hex label from
 * ColorUtils.formatHexLabel and a readable text color from ColorUtils.contrastTextColor; the last
 * three cards are fixed grays. The same colors then tint a mock screen (header, floating button,
 * content area and texts), the toolbar and the status bar.
 */
package com.landalia.colortools;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landalia.colortools.colors.ColorUtils;
import com.landalia.colortools.colors.MaterialColors;
import com.landalia.colortools.colors.PaletteCatalog;
import com.landalia.commons.BaseActivity;

import java.util.HashMap;

public final class MaterialPalletteResultActivity extends BaseActivity {
    /**
     * Id-to-View map behind findCachedView, created on the first lookup; it is a raw HashMap, so
     * each hit is cast back to View.
     */
    private HashMap viewCache;

    /**
     * Returns the view for resource id i, calling findViewById only on the first request for that
     * id. A null result is still stored, but get then returns null, so that lookup is repeated on
     * the next call.
     */
    @Override
    public final View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById;
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
        } else {
            findViewById = view;
        }
        return findViewById;
    }

    private final String screenName = "materialPalletteResult";
    /**
     * Palette index for the primary shades, set from the "primaryIndex" extra in onCreate.
     */
    private int primaryIndex;
    /**
     * Palette index for the accent shade, set from the "accentIndex" extra.
     */
    private int accentIndex;

    /**
     * The layout is set first so that every later findCachedView lookup can resolve. In each card
     * block the background and hex label are set before color is overwritten with its contrast
     * text color; swapping those steps would label the card with the text color.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_pallette_result);
        int color;
        ((Toolbar) findCachedView(ResourceIds.Id.toolbar)).setTitle(PaletteCatalog.getSelectedPaletteName());
        ((Toolbar) findCachedView(ResourceIds.Id.toolbar)).setLogo(PaletteCatalog.getSelectedPaletteImageRes());
        // The same cached Toolbar is configured first and then installed as the action bar.
        setSupportActionBar((Toolbar) findCachedView(ResourceIds.Id.toolbar));
        // Missing extras fall back to index 0 for primary and 1 for accent, so a bare Intent shows
        // palette 0 with accent 1.
        this.primaryIndex = getIntent().getIntExtra("primaryIndex", 0);
        this.accentIndex = getIntent().getIntExtra("accentIndex", 1);
        // Card 0 gets the 700 shade; each later card repeats the same background, label and
        // contrast steps.
        color = MaterialColors.getColor700(this.primaryIndex);
        ((CardView) findCachedView(ResourceIds.Id.cardView0)).setCardBackgroundColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView0)).setText(ColorUtils.formatHexLabel(color));
        // From here color holds the text color for card 0, not its background.
        color = ColorUtils.contrastTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView0)).setTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.nameTextView0)).setTextColor(color);
        color = MaterialColors.getColor100(this.primaryIndex);
        ((CardView) findCachedView(ResourceIds.Id.cardView1)).setCardBackgroundColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView1)).setText(ColorUtils.formatHexLabel(color));
        color = ColorUtils.contrastTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView1)).setTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.nameTextView1)).setTextColor(color);
        // Card 2 uses the 500 shade, which also paints the header strip and the toolbar below.
        color = MaterialColors.getColor500(this.primaryIndex);
        ((CardView) findCachedView(ResourceIds.Id.cardView2)).setCardBackgroundColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView2)).setText(ColorUtils.formatHexLabel(color));
        color = ColorUtils.contrastTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView2)).setTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.nameTextView2)).setTextColor(color);
        // Card 3 shows the primary text color itself as a swatch, with a computed contrast color
        // drawn over it.
        color = MaterialColors.getContrastTextColor(this.primaryIndex);
        ((CardView) findCachedView(ResourceIds.Id.cardView3)).setCardBackgroundColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView3)).setText(ColorUtils.formatHexLabel(color));
        color = ColorUtils.contrastTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView3)).setTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.nameTextView3)).setTextColor(color);
        // Card 4 is the only card taken from accentIndex; the same A200 color tints the floating
        // button below.
        color = MaterialColors.getColorA200(this.accentIndex);
        ((CardView) findCachedView(ResourceIds.Id.cardView4)).setCardBackgroundColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView4)).setText(ColorUtils.formatHexLabel(color));
        color = ColorUtils.contrastTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView4)).setTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.nameTextView4)).setTextColor(color);
        // Cards 5 to 7 use fixed grays that do not depend on either index; the first two reappear
        // below as the primary and secondary text colors.
        color = Color.parseColor("#212121");
        ((CardView) findCachedView(ResourceIds.Id.cardView5)).setCardBackgroundColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView5)).setText(ColorUtils.formatHexLabel(color));
        color = ColorUtils.contrastTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView5)).setTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.nameTextView5)).setTextColor(color);
        color = Color.parseColor("#757575");
        ((CardView) findCachedView(ResourceIds.Id.cardView6)).setCardBackgroundColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView6)).setText(ColorUtils.formatHexLabel(color));
        color = ColorUtils.contrastTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView6)).setTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.nameTextView6)).setTextColor(color);
        color = Color.parseColor("#BDBDBD");
        ((CardView) findCachedView(ResourceIds.Id.cardView7)).setCardBackgroundColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView7)).setText(ColorUtils.formatHexLabel(color));
        color = ColorUtils.contrastTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.hexTextView7)).setTextColor(color);
        ((TextView) findCachedView(ResourceIds.Id.nameTextView7)).setTextColor(color);
        ((LinearLayout) findCachedView(ResourceIds.Id.topLL)).setBackgroundColor(MaterialColors.getColor500(this.primaryIndex));
        ((FloatingActionButton) findCachedView(ResourceIds.Id.fab)).setBackgroundTintList(ColorStateList.valueOf(MaterialColors.getColorA200(this.accentIndex)));
        ((FloatingActionButton) findCachedView(ResourceIds.Id.fab)).setRippleColor(MaterialColors.getColor700(this.primaryIndex));
        ((LinearLayout) findCachedView(ResourceIds.Id.contentLL)).setBackgroundColor(Color.parseColor("#FAFAFA"));
        ((TextView) findCachedView(ResourceIds.Id.titleTextView)).setTextColor(MaterialColors.getContrastTextColor(this.primaryIndex));
        ((TextView) findCachedView(ResourceIds.Id.subTitleTextView)).setTextColor(MaterialColors.getColor100(this.primaryIndex));
        ((TextView) findCachedView(ResourceIds.Id.primaryTextView)).setTextColor(Color.parseColor("#212121"));
        ((TextView) findCachedView(ResourceIds.Id.secondaryTextView)).setTextColor(Color.parseColor("#757575"));
        ((TextView) findCachedView(ResourceIds.Id.colorPrimaryTextView)).setText("Text Content Background Color: #FAFAFA");
        ((TextView) findCachedView(ResourceIds.Id.colorPrimaryTextView)).setTextColor(Color.parseColor("#212121"));
        ((TextView) findCachedView(ResourceIds.Id.colorSecondaryTextView)).setText("Text Primary:#212121  Secondary:#757575");
        ((TextView) findCachedView(ResourceIds.Id.colorSecondaryTextView)).setTextColor(Color.parseColor("#757575"));
        // The status bar takes the 700 shade, matching card 0 and the button ripple.
        getWindow().setStatusBarColor(MaterialColors.getColor700(this.primaryIndex));
        ((Toolbar) findCachedView(ResourceIds.Id.toolbar)).setBackgroundColor(MaterialColors.getColor500(this.primaryIndex));
    }
}
