/*
 * Robolectric tests that open three list screens from the main menu by position (3 for palettes, 5
 * for material colours, 7 for gradients). Each test checks the rows its adapter binds, taps a row
 * to open a detail screen, and swipes rows to tap their right-hand menu. Swipe menu item 0 adds
 * the row to favourites and item 1 copies text to the clipboard. Each test first empties the
 * favourites store with clearPicks, so the pick added by a swipe is the one read back at index 0.
 */
package com.landalia.colortools;

import static com.landalia.colortools.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landalia.colortools.colors.PickColor;
import com.landalia.colortools.colors.PickColorManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void chinesePalettesListOpenDetailAndSwipe() {
        clearPicks();
        Activity screen = open(3);
        SwipeMenuRecyclerView list = screen.findViewById(R.id.my_recycler_view);
        // Four palettes in all; the swipes below use rows 0 and 2.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("春 Spring", ((TextView) row(list, 0).findViewById(R.id.leftTextView)).getText().toString());
        assertEquals("background: linear-gradient(#F9D367, #789262);",
                ((TextView) row(list, 0).findViewById(R.id.rightTextView)).getText().toString());
        // Each palette colour gets its own block, so Spring's four hex values give four children.
        assertEquals(4, ((LinearLayout) row(list, 0).findViewById(R.id.palletteLinearLayout)).getChildCount());
        // The optional CSS line: Autumn has none.
        assertEquals("", ((TextView) row(list, 2).findViewById(R.id.rightTextView)).getText().toString());

        tapRow(list, 1);
        // Tapping the row only records a started intent; next() builds the detail activity from
        // that intent.
        Activity detail = next(screen);
        LinearLayout blocks = detail.findViewById(R.id.palletteLinearLayout);
        assertEquals(3, blocks.getChildCount());
        // Each block is a LinearLayout whose first child is the TextView that shows the colour's
        // upper-case hex.
        assertEquals("#1661AB", ((TextView) ((LinearLayout) blocks.getChildAt(0)).getChildAt(0)).getText().toString());

        swipeAndTap(list, 0, 0);
        PickColor pick = PickColorManager.getPick(0);
        assertEquals("春 Spring", pick.name);
        assertEquals("#F9D367,#8CC269,#E4C6D0,#789262", pick.hexColors);
        assertEquals("Added to favourites", snackbar(screen));
        // Menu item 1 copies the palette's name followed by its colours, separated by spaces.
        swipeAndTap(list, 2, 1);
        assertEquals("秋 Autumn) \n #9D2933 #F9906F #C89B40 #50616D)", clipboard());
    }

    @Test
    public void materialColorsListShadesAndSwipe() {
        clearPicks();
        Activity screen = open(5);
        RecyclerView list = screen.findViewById(R.id.my_recycler_view);
        // The list shows nine material colours, with Red at row 0.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("Red", ((TextView) row(list, 0).findViewById(R.id.leftTextView)).getText().toString());

        tapRow(list, 0);
        Activity detail = next(screen);
        SwipeMenuRecyclerView shades = detail.findViewById(R.id.my_recycler_view);
        // Red's detail shows 14 shades, and row 5 is shade 500.
        assertEquals(14, shades.getAdapter().getItemCount());
        String shade500 = ((TextView) row(shades, 5).findViewById(R.id.titleTextView)).getText().toString();
        // Worked example: #F44336 is RGB(244,67,54); its brightness is 244/255, which rounds to
        // 96, and its saturation is (244-54)/244, which rounds to 78. The title puts the shade
        // label, HSB, RGB and hex in that fixed spacing.
        assertEquals("500  HSB(4,78,96) \n          RGB(244,67,54) #F44336  ", shade500);

        swipeAndTap(shades, 5, 0);
        // The favourite is named after the colour plus the shade label, and it holds that one hex
        // value.
        assertEquals("Red 500", PickColorManager.getPick(0).name);
        assertEquals("#F44336", PickColorManager.getPick(0).hexColors);
        swipeAndTap(shades, 5, 1);
        // The clipboard text is the colour name followed by the same title string read at row 5.
        assertEquals("Red \n  " + shade500, clipboard());
    }

    @Test
    public void gradientsListDetailTurnsAndSwipe() {
        clearPicks();
        Activity screen = open(7);
        SwipeMenuRecyclerView list = screen.findViewById(R.id.my_recycler_view);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Sunrise", ((TextView) row(list, 0).findViewById(R.id.leftTextView)).getText().toString());

        // Row 3 is Dusk, which has three colours.
        tapRow(list, 3);
        GradientColorDetailActivity detail = (GradientColorDetailActivity) next(screen);
        LinearLayout gradient = detail.findViewById(R.id.gradientLinearLayout);
        // Colour k is shown at child k+1, so Dusk's first colour is at child 1 and its third at
        // child 3.
        assertEquals("#2C3E50", ((TextView) gradient.getChildAt(1)).getText().toString());
        assertEquals("#FF8235", ((TextView) gradient.getChildAt(3)).getText().toString());
        // Expected orientation after each tap, starting from TOP_BOTTOM; six taps go through six
        // distinct states back to TOP_BOTTOM, and the seventh tap checks that the cycle starts
        // again.
        GradientDrawable.Orientation[] cycle = {GradientDrawable.Orientation.BOTTOM_TOP,
                GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.RIGHT_LEFT,
                GradientDrawable.Orientation.BL_TR, GradientDrawable.Orientation.TL_BR,
                GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.BOTTOM_TOP};
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, detail.gradientDrawable.getOrientation());
        for (GradientDrawable.Orientation expected : cycle) {
            gradient.performClick();
            assertEquals(expected, detail.gradientDrawable.getOrientation());
        }

        swipeAndTap(list, 3, 0);
        assertEquals("Dusk", PickColorManager.getPick(0).name);
        assertEquals("#2C3E50,#FD746C,#FF8235", PickColorManager.getPick(0).hexColors);
        // View type 2 marks a gradient pick, unlike the palette picks added from the palette list.
        assertEquals(2, PickColorManager.getPickViewType(0));
        swipeAndTap(list, 3, 1);
        // A gradient's clipboard text keeps its colours comma-joined, which the palette copy does
        // not.
        assertEquals("Dusk \n #2C3E50,#FD746C,#FF8235", clipboard());
    }
}
