/*
 * Only inflates activity_test; unlike the other screens it extends AppCompatActivity directly and
 * caches no views.
 */
package com.landalia.colortools;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public final class TestActivity extends AppCompatActivity {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
