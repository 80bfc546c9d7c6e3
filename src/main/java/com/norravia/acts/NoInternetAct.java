/*
 * Shown when there is no connection. Retry reopens the screen named in the "data" extra, and Close
 * only closes this activity.
 */
package com.norravia.acts;

import static com.norravia.utils.ActUtils.openMainActivity;
import static com.norravia.utils.System.setEdgeToEdgeEnforcement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norravia.acts.initials.ForgotPassAct;
import com.norravia.acts.initials.LoginAct;
import com.norravia.acts.initials.RegAct;
import com.norravia.acts.initials.SplashAct;
import com.norravia.utils.ActUtils;

public class NoInternetAct extends AppCompatActivity {
    private final Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_no_internet);
        setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));

        // listeners
        findViewById(R.id.btnClose).setOnClickListener((v) -> onBackPressed());
        findViewById(R.id.btnRetry).setOnClickListener((v) -> reload());
    }

    private void reload() {
        // "data" holds a simple class name. For example, "LoginAct" equals
        // LoginAct.class.getSimpleName() and starts LoginAct, while any other non-null value, such
        // as "GoldCoinsAct", goes to the main screen through openMainActivity.
        String lastActivity = getIntent().getStringExtra("data");
        if (lastActivity != null) {
            if (lastActivity.equals(SplashAct.class.getSimpleName())) {
                startActivity(new Intent(ctx, SplashAct.class));
            } else if (lastActivity.equals(LoginAct.class.getSimpleName())) {
                startActivity(new Intent(ctx, LoginAct.class));
            } else if (lastActivity.equals(RegAct.class.getSimpleName())) {
                startActivity(new Intent(ctx, RegAct.class));
            } else if (lastActivity.equals(ForgotPassAct.class.getSimpleName())) {
                startActivity(new Intent(ctx, ForgotPassAct.class));
            } else {
                openMainActivity(ctx);
            }
        } else {
            // Without the extra there is nothing to reload, so Retry acts the same as Close.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }
}
