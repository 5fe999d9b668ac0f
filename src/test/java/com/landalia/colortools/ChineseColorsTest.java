/*
 * Robolectric test of the first screen, opened through the Screens helpers. It checks the title
 * and the eight rows, that tapping a row hides its label and a second tap restores it, and that
 * the two swipe-menu actions on the second row save it as a pick and copy it to the clipboard.
 */
package com.landalia.colortools;

import static com.landalia.colortools.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.landalia.colortools.colors.PickColorManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChineseColorsTest {

    @Test
    public void listsColorsHidesLabelsAndSwipes() {
        // Picks are cleared first, so the count of one after the swipe comes only from this test's
        // action.
        clearPicks();
        Activity screen = open(0);
        assertEquals("Chinese Colors", ((android.support.v7.widget.Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        SwipeMenuRecyclerView list = screen.findViewById(R.id.my_recycler_view);
        assertEquals(8, list.getAdapter().getItemCount());
        TextView left = row(list, 0).findViewById(R.id.leftTextView);
        assertEquals("朱红 Vermilion", left.getText().toString());
        tapRow(list, 0);
        assertEquals("", ((TextView) row(list, 0).findViewById(R.id.leftTextView)).getText().toString());
        tapRow(list, 0);
        assertEquals("朱红 Vermilion", ((TextView) row(list, 0).findViewById(R.id.leftTextView)).getText().toString());

        // Swipe action 0 on row 1 saves that row's single color as the first pick.
        swipeAndTap(list, 1, 0);
        assertEquals(1, PickColorManager.getPickCount());
        assertEquals("#065279", PickColorManager.getPick(0).hexColors);
        assertEquals("Added to favourites", snackbar(screen));

        swipeAndTap(list, 1, 1);
        // The copied text is the name, a space and newline, a space, then the hex value.
        assertEquals("靛蓝 Indigo \n #065279", clipboard());
    }
}
