/*
 * Covers the invite screen. The signed-in user's referral code is shown and can be copied. The
 * refer button shares a text with the code and the stored app link, together with an image written
 * to the media store. The second test registers an output stream for the media URI beforehand, so
 * the bytes the screen writes can be decoded and checked.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.norravia.AppTest;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ShareAppActTest extends AppTest {

    @Test
    public void shareAppShowsAndCopiesTheReferralCode() {
        signIn("1");
        ShareAppAct act = start(ShareAppAct.class);

        assertEquals("Invite", text(act, R.id.txtToolbarTitle));
        // RAH7 is the referral code this test expects for the user set up by signIn("1").
        assertEquals("RAH7", text(act, R.id.textRefCode));
        // The terms button is expected to stay hidden for this user.
        assertEquals(View.GONE, act.findViewById(R.id.btnTerms).getVisibility());
        act.findViewById(R.id.btnCopyRefCode).performClick();
        assertEquals("RAH7", clipboard());
        assertEquals("Copied", toast());
        act.findViewById(R.id.btnBack).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void referSharesTheAppLinkAndCodeWithTheStoredImage() {
        signIn("1");
        saveData("{\"app_link\":\"https://shop.example/app\"}");
        ShareAppAct act = start(ShareAppAct.class);
        // Robolectric's media store: the image it is given lands in this stream
        Uri image = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // The stream must be registered before the click, because the image is written while the
        // click is handled.
        shadowOf(ctx.getContentResolver()).registerOutputStream(image, stored);

        act.findViewById(R.id.btnRefer).performClick();
        // Sharing goes through a chooser, so the actual send intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text must contain the referral code and end with the app_link saved through
        // saveData, after a blank line.
        assertTrue(text, text.contains("use my referral code RAH7") && text.endsWith("\n\nApp Link: https://shop.example/app"));
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        // A positive width shows that the stored bytes decode as a bitmap.
        assertTrue(BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size()).getWidth() > 0);
    }
}
