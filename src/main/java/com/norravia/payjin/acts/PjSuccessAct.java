/*
 * Shows a payment success screen and returns the payment data it was started with to its caller as
 * a RESULT_OK result. The result is sent after a 2000 ms delay, or earlier from the back button or
 * a back press.
 */
package com.norravia.payjin.acts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.norravia.acts.databinding.ActPjSuccessBinding;
import com.norravia.utils.ActUtils;

public class PjSuccessAct extends AppCompatActivity {

    private ActPjSuccessBinding binding;

    /**
     * A main-looper handler runs the delayed close on the UI thread; onDestroy removes the pending
     * runnable so it does not run after the activity is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closePageRunnable = this::setSuccessResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActPjSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);

        binding.btnBack.setOnClickListener(view -> setSuccessResult());

        handler.postDelayed(closePageRunnable, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(closePageRunnable);
    }

    @Override
    public void onBackPressed() {
        setSuccessResult();
    }

    /**
     * Copies the four extras from the launching intent unchanged, so the caller gets back the same
     * status, payment id, transaction id and amount it passed in.
     */
    private void setSuccessResult() {
        String paymentStatus = getIntent().getStringExtra("KEY_PAYMENT_STATUS");
        String payJinPaymentId = getIntent().getStringExtra("KEY_PAYJIN_PAYMENT_ID");
        String transactionId = getIntent().getStringExtra("KEY_TRANSACTION_ID");
        String amount = getIntent().getStringExtra("KEY_AMOUNT");

        ActUtils.setResult(this, new Intent()
                .putExtra("KEY_PAYMENT_STATUS", paymentStatus)
                .putExtra("KEY_PAYJIN_PAYMENT_ID", payJinPaymentId)
                .putExtra("KEY_TRANSACTION_ID", transactionId)
                .putExtra("KEY_AMOUNT", amount), RESULT_OK, true);
    }
}
