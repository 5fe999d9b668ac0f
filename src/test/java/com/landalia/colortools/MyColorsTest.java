/*
 * Tests that favourites are saved to pickColors.dat, read back, and shown by the favourites screen
 * (menu row 12). They also test that adding a duplicate is refused and that saving writes only
 * after a change. addThreeKinds fills the store with one pick of each view type: a single colour
 * (type 0), a palette (type 1) and a gradient (type 2). Tapping a row opens the detail screen for
 * its type; on this screen swipe item 0 deletes and item 1 copies.
 */
package com.landalia.colortools;

import static com.landalia.colortools.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landalia.colortools.colors.PickColorManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyColorsTest {

    /**
     * Clearing first puts the three picks at indexes 0, 1 and 2, with view types 0, 1 and 2.
     */
    private static void addThreeKinds() {
        clearPicks();
        // The hex is stored in lower case here, yet row 0 shows #FF4C00.
        PickColorManager.addPick("朱红 Vermilion", "#ff4c00", false);
        PickColorManager.addPick("夏 Summer", "#1661AB,#FF4C00,#FFF143", false);
        PickColorManager.addPick("Lush", "#56AB2F,#A8E063", true);
    }

    private static File picksFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "pickColors.dat");
    }

    @Test
    public void savedFavouritesComeBackAndOpenTheirScreens() {
        addThreeKinds();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing MainActivity writes the favourites file; the next line proves the file exists.
        first.pause();
        assertTrue(picksFile().exists());
        clearPicks();

        Activity screen = open(12);
        SwipeMenuRecyclerView list = screen.findViewById(R.id.my_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("#FF4C00", ((TextView) row(list, 0).findViewById(R.id.rightTextView)).getText().toString());
        assertEquals(3, ((LinearLayout) row(list, 1).findViewById(R.id.palletteLinearLayout)).getChildCount());

        tapRow(list, 0);
        Intent color = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ChinesePalletteDetailActivity.class.getName(), color.getComponent().getClassName());
        // A single-colour pick opens the palette detail screen with a one-element "pallette" array
        // holding the parsed colour.
        assertArrayEquals(new int[]{Color.parseColor("#FF4C00")}, color.getIntArrayExtra("pallette"));
        tapRow(list, 1);
        assertEquals(3, ((LinearLayout) next(screen).findViewById(R.id.palletteLinearLayout)).getChildCount());
        tapRow(list, 2);
        Activity gradient = next(screen);
        assertTrue(gradient instanceof GradientColorDetailActivity);
        // Lush's second colour is at child 2 of the gradient layout (colour k is at child k+1).
        assertEquals("#A8E063", ((TextView) ((LinearLayout) gradient.findViewById(R.id.gradientLinearLayout))
                .getChildAt(2)).getText().toString());

        // The copy is done before the delete, while Summer is still at row 1.
        swipeAndTap(list, 1, 1);
        assertEquals("夏 Summer \n #1661AB,#FF4C00,#FFF143", clipboard());
        // Deleting row 0 removes Vermilion, so Summer moves to index 0 and the count drops to 2.
        swipeAndTap(list, 0, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("夏 Summer", PickColorManager.getPick(0).name);
    }

    @Test
    public void favouritesKeepNoDuplicatesAndSaveOnlyWhenChanged() {
        addThreeKinds();
        // This lower-case copy of the existing Lush gradient is refused, so hex matching ignores
        // case. The next add is kept because it is a palette (view type 1), not a gradient; that
        // gives 3 + 1 = 4 picks.
        PickColorManager.addPick("Lush", "#56ab2f,#a8e063", true);
        PickColorManager.addPick("Lush", "#56AB2F,#A8E063", false);
        assertEquals(4, PickColorManager.getPickCount());
        assertEquals(0, PickColorManager.getPickViewType(0));
        assertEquals(1, PickColorManager.getPickViewType(1));
        assertEquals(2, PickColorManager.getPickViewType(2));
        assertEquals(1, PickColorManager.getPickViewType(3));

        // The first save writes the file; after the file is deleted, a second save with no change
        // writes nothing, so the file stays absent.
        PickColorManager.INSTANCE.savePicks(RuntimeEnvironment.getApplication());
        assertTrue(picksFile().delete());
        PickColorManager.INSTANCE.savePicks(RuntimeEnvironment.getApplication());
        assertFalse(picksFile().exists());
    }
}
