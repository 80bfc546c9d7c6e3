/*
 * Loads the URL from the "data" extra into mPhotoView with Picasso and hides the progress bar once
 * loading ends, whether it succeeded or failed; failures are logged. Back closes through ActUtils.
 */
package com.norravia.acts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.databinding.ActPhotoViewBinding;
import com.norravia.debug.Print;
import com.norravia.utils.ActUtils;
import com.norravia.utils.System;
import com.norravia.utils.Visibility;

/**
 * Shows one image full-screen. The image URL arrives in the "data" intent extra.
 */
public class PhotoViewAct extends AppCompatActivity {

    private final Context ctx = this;
    private ActPhotoViewBinding b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActPhotoViewBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        System.setEdgeToEdgeEnforcement(this, this, b.layoutParent);

        String imgUrl = getIntent().getStringExtra("data");
        Print.d(ctx, "imgUrl = " + imgUrl, "mPhotoView");
        // The progress bar is hidden on both outcomes so it never keeps spinning; after an error
        // the image view stays empty.
        Picasso.get().load(imgUrl).into(b.mPhotoView, new Callback() {
            @Override
            public void onSuccess() {
                Visibility.hide(b.mProgressBar);
            }

            @Override
            public void onError(Exception e) {
                Print.e(ctx, e.getMessage(), "mPhotoView");
                Visibility.hide(b.mProgressBar);
            }
        });
    }

    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }
}
