/*
 * Full-screen activity that shows one custom image ad, passed in as CustomAd JSON under KEY_AD.
 * Picasso loads the image. Only a successful load starts the countdown, and the close button
 * appears only when the countdown finishes; a failed load closes the screen at once. Back presses
 * go to exit() instead of the default back handling. An optional action button and a tap on the
 * image open the ad's links.
 */
package com.norravia.custom_ads.acts;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.databinding.ActImgAdBinding;
import com.norravia.api.Path;
import com.norravia.custom_ads.models.CustomAd;
import com.norravia.debug.Print;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

public class ImgAdAct extends AppCompatActivity {
    public static final String KEY_AD = "KEY_AD";

    private final Context ctx = this;
    private ActImgAdBinding binding;
    private CustomAd customAd;
    /**
     * onCreate replaces these defaults with the ad's values. Both are milliseconds, and the tick
     * gap is also the unit in which the remaining count is shown.
     */
    private int timerDuration = 8000, timerTickingGape = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        com.norravia.utils.System.removeStatusBar(ctx);

        binding = ActImgAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // An enabled callback takes over the back press, so default back handling does not finish
        // the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                exit();
            }
        });

        // Example: 8000 / 1500 = ~5 seconds
        customAd = new Gson().fromJson(getIntent().getStringExtra(KEY_AD), CustomAd.class);
        // Integer.parseInt throws NumberFormatException if either timer value is missing or is not
        // an integer.
        timerDuration = Integer.parseInt(customAd.getTimerDuration());
        timerTickingGape = Integer.parseInt(customAd.getTimerTickingGape());

        // The timer, the close button and the action button start hidden; the action button comes
        // back below only when the ad has both a valid title and a valid link.
        Visibility.hide(binding.txtTimer, binding.btnClose, binding.btnAdAction);
        showImgLoadingProgress(true);

        // ===================================================================================
        //                             Img
        // ===================================================================================
        String imgUrl = Path.appImg(ctx, customAd.getImg());
        Print.d(ctx, "imgUrl = " + imgUrl, "showAlertDialog");
        // Picasso calls back on the main thread, so the timer and close() can touch views
        // directly.
        Picasso.get().load(imgUrl).into(binding.imgAd, new Callback() {
            @Override
            public void onSuccess() {
                showImgLoadingProgress(false);
                showTimer();
            }

            @Override
            public void onError(Exception e) {
                Print.e(ctx, e.getMessage(), "imgAd", true);
                close();
            }
        });

        // ===================================================================================
        //                             Btn
        // ===================================================================================
        if (Vars.isValid(customAd.getBtnTitle()) && Vars.isValid(customAd.getBtnClickLink())) {
            Visibility.show(binding.btnAdAction);
            binding.btnAdAction.setText(customAd.getBtnTitle());
            binding.btnAdAction.setOnClickListener(view ->
                    ActUtils.openLink(ctx, customAd.getBtnClickLink()));
        }

        // ===================================================================================
        //                             Click
        // ===================================================================================
        binding.imgAd.setOnClickListener(view -> {
            // Image taps do nothing when the ad has no valid page link.
            if (Vars.isValid(customAd.getPageClickLink()))
                ActUtils.openLink(ctx, customAd.getPageClickLink());
        });
    }

    private void exit() {

    }

    private void close() {
        ActUtils.close(ctx);
    }

    private void showImgLoadingProgress(boolean isVisible) {
        Visibility.show(binding.mProgBar, isVisible);
    }

    private void showTimer() {
        // Integer division gives the first value shown: 8000 / 1500 truncates 5.33 to 5. A tick
        // gap of zero makes this division throw ArithmeticException.
        binding.txtTimer.setText(String.valueOf(timerDuration / timerTickingGape));
        Visibility.show(binding.txtTimer);

        // timer
        new CountDownTimer(timerDuration, timerTickingGape) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Counts in tick-gap units, not seconds. With 8000 and 1500, ticks arrive at about
                // 8000, 6500, 5000, 3500, 2000 and 500 ms left, so the text shows 5, 4, 3, 2 and 1
                // and is then hidden at 0.
                int secondsRemaining = (int) (millisUntilFinished / timerTickingGape);
                Print.d(ctx, "secondsRemaining = " + secondsRemaining, "showTimer");

                // hide timer if 0
                if (secondsRemaining == 0)
                    Visibility.hide(binding.txtTimer);
                else
                    binding.txtTimer.setText(String.valueOf(secondsRemaining));
            }

            @Override
            public void onFinish() {
                // After time finish, hide the timer and show the close btn
                Visibility.hide(binding.txtTimer);
                Visibility.show(binding.btnClose);
                // The listener is attached only here, so the close button does nothing before the
                // countdown ends.
                binding.btnClose.setOnClickListener(view -> close());
            }
        }.start();

    }
}
