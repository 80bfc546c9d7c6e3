/*
 * Writes a small PNG to the cache directory and opens the photo viewer with its file URI in the
 * data extra. The progress bar must show first, then hide once the image has loaded into the photo
 * view.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.norravia.AppTest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class PhotoViewActTest extends AppTest {

    @Test
    public void loadsTheImageGivenAndHidesProgress() throws Exception {
        File image = new File(ctx.getCacheDir(), "gift_card.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A blank 40 by 30 bitmap is enough here, since the test only needs a file that
            // decodes as an image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoViewAct act = start(PhotoViewAct.class, new Intent(ctx, PhotoViewAct.class).putExtra("data", Uri.fromFile(image).toString()));
        View progress = act.findViewById(R.id.mProgressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Loading runs asynchronously, so the test waits for the progress bar to hide before it
        // checks the drawable.
        waitForPicasso(() -> progress.getVisibility() == View.GONE);
        assertNotNull(((ImageView) act.findViewById(R.id.mPhotoView)).getDrawable());
    }
}
