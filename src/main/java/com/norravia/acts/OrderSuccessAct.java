/*
 * Inflates the layout, points the button at the same handler as back, and posts the AFTER_ORDER ad
 * call to the main looper with a 3000 ms delay. Back replaces the task with a fresh MainAct that
 * carries view_my_orders="yes".
 */
package com.norravia.acts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.norravia.acts.databinding.ActOrderSuccessBinding;
import com.norravia.custom_ads.utils.CustomAdUtils;
import com.norravia.utils.ActUtils;
import com.norravia.utils.System;

/**
 * Shown once an order is placed, with the AFTER_ORDER ad 3 s later. Its button, like back, starts
 * MainAct afresh on the My orders tab.
 */
public class OrderSuccessAct extends AppCompatActivity {

    private final Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActOrderSuccessBinding b = ActOrderSuccessBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        System.setEdgeToEdgeEnforcement(this, this, b.layoutParent);

        b.btnSubmit.setOnClickListener(v -> onBackPressed());

        (new Handler(Looper.getMainLooper())).postDelayed(() -> CustomAdUtils.show(ctx, "AFTER_ORDER"), 3000);
    }

    @Override
    public void onBackPressed() {
        // NEW_TASK together with CLEAR_TASK empties the back stack, so back from MainAct can't
        // return to this screen or to the ones before it.
        ActUtils.open(ctx, new Intent(ctx, MainAct.class).putExtra("view_my_orders", "yes")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), true);
    }
}
