/*
 * Every helper ends by idling the main looper, so posted work such as layout, click handlers and
 * scrolling has run before the caller asserts. Screens are chained through intents: a tap records
 * an intent on the shadow, next() takes that intent, and start() builds and sets up the activity
 * it names. open combines these into a single tap on a main-menu row.
 */
package com.landalia.colortools;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landalia.colortools.colors.PickColorManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Test helper: starts screens the way the app does and acts on them as a user.
 */
final class Screens {
    static void idle() {
        // Runs the tasks that are due now without moving the looper's clock.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The int parameter makes this an overload of Object.wait(long), not a clash with it;
     * wait(1000) picks this one by exact match. It advances the looper clock by that many
     * milliseconds and runs what falls due.
     */
    static void wait(int millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class, new Intent("com.landalia.colortools.MainActivity"))
                .setup().get();
    }

    /** Taps the main menu's entry and opens the screen it starts. */
    static Activity open(int menuPosition) {
        MainActivity main = main();
        tapRow(main.findViewById(R.id.my_recycler_view), menuPosition);
        return next(main);
    }

    static Activity next(Activity from) {
        // Throws a NullPointerException later if no activity was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(intent);
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // An AssertionError fails the test with the reason instead of forcing callers to
            // handle a checked exception.
            throw new AssertionError(e);
        }
    }

    static View row(RecyclerView list, int position) {
        // Scrolling and idling first makes sure a holder is bound;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View content = row.findViewById(R.id.swipe_content);
        // Swipe rows wrap the item layout in swipe_content, so its first child is returned; plain
        // rows are returned as they are.
        return content == null ? row : ((ViewGroup) content).getChildAt(0);
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** Swipes a row open and taps the item of its right menu. */
    static void swipeAndTap(SwipeMenuRecyclerView list, int position, int menuItem) {
        list.scrollToPosition(position);
        idle();
        list.smoothOpenRightMenu(position);
        // Opening the menu is animated, so one second of looper time is allowed for the scroller
        // to finish.
        wait(1000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // computeScroll is called by hand to apply the scroller's final position before the menu
        // item is tapped.
        row.computeScroll();
        ((ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(menuItem).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String snackbar(Activity activity) {
        idle();
        TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        // The snackbar text lives in the decor view; null means no snackbar is shown.
        return text == null ? null : text.getText().toString();
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws if nothing has been copied yet.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static void clearPicks() {
        while (PickColorManager.getPickCount() > 0) {
            // Always removes index 0, so the loop ends when the count reaches zero.
            PickColorManager.INSTANCE.removePick(0);
        }
    }
}
