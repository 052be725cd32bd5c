/*
 * Shows the activity_invoice_confirm layout and nothing more; it keeps no state and reads no
 * intent extras.
 */
package com.selvarel.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevia.components.R;

public class InvoiceConfirmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invoice_confirm);
    }
}
