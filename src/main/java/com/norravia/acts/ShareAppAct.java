/*
 * Shows the invite screen with the user's referral code, a copy button and a share-app button. A
 * terms button is hidden while its click handler is still wired.
 */
package com.norravia.acts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.System;
import com.norravia.utils.Visibility;

public class ShareAppAct extends AppCompatActivity
{

    private final Context ctx = this;


    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share_app);
        System.setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));


        // toolbar
        TextView txtToolbarTitle = findViewById(R.id.txtToolbarTitle);
        txtToolbarTitle.setText(getString(R.string.invite));
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());


        // refer
        TextView textRefCode = findViewById(R.id.textRefCode);
        // The code is read from User when the screen is created.
        textRefCode.setText(User.refCode(ctx));
        // The click reads the referral code from User again rather than from the TextView, then
        // copies it with a "Copied" message.
        findViewById(R.id.btnCopyRefCode).setOnClickListener(v -> System.copy(ctx, User.refCode(ctx), "Copied"));
        findViewById(R.id.btnRefer).setOnClickListener(v -> System.shareApp(ctx));


        // terms-conditions
        Visibility.hide(findViewById(R.id.btnTerms));
        // The button was hidden just above; this handler opens LBoardInfoAct only if something
        // makes it visible again.
        findViewById(R.id.btnTerms).setOnClickListener(v -> ActUtils.open(ctx, LBoardInfoAct.class));

    }


    @Override
    public void onBackPressed()
    {
        ActUtils.close(ctx);
    }

}
