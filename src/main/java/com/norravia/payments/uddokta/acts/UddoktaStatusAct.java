/*
 * Shows the text passed in the intent's data extra on a single status screen, with no other logic.
 */
package com.norravia.payments.uddokta.acts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norravia.acts.databinding.ActUddoktaStatusBinding;

public class UddoktaStatusAct extends AppCompatActivity {

    private ActUddoktaStatusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActUddoktaStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);
        // The text is shown exactly as received, with no formatting or checks.
        String txtData = getIntent().getStringExtra("data");
        binding.txtStatus.setText(txtData);
    }
}
