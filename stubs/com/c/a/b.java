// Stand-in for the analytics SDK's session calls (not served here): records nothing beyond a log
// line.
package com.c.a;

import android.content.Context;
import android.util.Log;

public final class b {
    public static void a(Context context) {
        Log.d("Analytics", "pause " + context.getClass().getSimpleName());
    }

    public static void b(Context context) {
        Log.d("Analytics", "resume " + context.getClass().getSimpleName());
    }
}
