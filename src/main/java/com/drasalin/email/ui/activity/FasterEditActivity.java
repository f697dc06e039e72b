/*
 * Displays the activity_faster_edit layout in a plain Activity with no further setup or behaviour.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.drasalin.email.R;

public class FasterEditActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faster_edit);
    }
}
