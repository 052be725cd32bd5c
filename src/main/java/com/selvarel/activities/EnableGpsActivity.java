/*
 * Shows the activity_enable_gps layout and nothing more, with no fields, listeners or results.
 */
package com.selvarel.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevia.components.R;

public class EnableGpsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_gps);
    }
}
