/*
 * Tests ServerErrorAct, which shows a ServerError saved through Prefs.saveServerErrorInfo.
 * startWith stores a Bengali and an English title and description, adds the given social-link
 * fields, and then starts the screen. The screen opens in Bengali, and the language buttons swap
 * the title, description and labels. Footer buttons appear only for links that pass the screen's
 * check, and the footer hides when none passes. Without a stored error the screen toasts a
 * message, and back closes it.
 */
package com.norravia.server_error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.norravia.AppTest;
import com.norravia.prefs.Prefs;
import com.norravia.server_error.acts.ServerErrorAct;
import com.norravia.server_error.models.ServerError;

import org.junit.Test;
import org.robolectric.Shadows;

import shop.bostami.R;

public class ServerErrorActTest extends AppTest {

    private ServerErrorAct startWith(String links) {
        // The error must be stored before start, because the screen reads it while opening; with
        // nothing stored it toasts at once, as the last test shows.
        Prefs.saveServerErrorInfo(ctx, json("{\"title_beng\":\"সার্ভার বন্ধ\",\"title_eng\":\"Server is down\","
                + "\"desc_beng\":\"পরে চেষ্টা করুন\",\"desc_eng\":\"Please try again later\"," + links + "}", ServerError.class));
        return start(ServerErrorAct.class);
    }

    private static boolean shown(ServerErrorAct act, int id) {
        return act.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheStoredErrorInBengaliThenEnglishWithFooterLinksThatAreValid() {
        // The fb_link value "null" and an empty x_link must both count as invalid, while the
        // WhatsApp and YouTube URLs are valid.
        ServerErrorAct act = startWith("\"wa_link\":\"https://wa.me/8801700000000\",\"fb_link\":\"null\",\"x_link\":\"\",\"yt_link\":\"https://youtube.com/@shop\"");

        assertEquals("সার্ভার বন্ধ", text(act, R.id.txtTitle));
        // Button labels follow the language as well, and start in Bengali.
        assertEquals("আমাদের ম্যাসেজ করুন", text(act, R.id.txtWhatsAppBtn));
        act.findViewById(R.id.btnLangEng).performClick();
        assertEquals("Server is down", text(act, R.id.txtTitle));
        assertEquals("Please try again later", text(act, R.id.txtDesc));
        // The footer caption switches along with the title and description.
        assertEquals("Follow us on", text(act, R.id.txtFooter));
        act.findViewById(R.id.btnLangBeng).performClick();
        assertEquals("পরে চেষ্টা করুন", text(act, R.id.txtDesc));

        assertTrue(shown(act, R.id.layoutFooter) && shown(act, R.id.btnWhatsApp) && shown(act, R.id.btnYt));
        assertTrue(!shown(act, R.id.btnFb) && !shown(act, R.id.btnX));
        // The WhatsApp button opens its stored URL as an ACTION_VIEW intent.
        act.findViewById(R.id.btnWhatsApp).performClick();
        Intent link = Shadows.shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://wa.me/8801700000000", link.getDataString());

        act.findViewById(R.id.btnClose).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void footerStaysHiddenWithoutAValidLink() {
        // "''" and "." are rejected as links, and with no valid link at all the whole footer
        // layout is gone.
        ServerErrorAct act = startWith("\"wa_link\":\"''\",\"fb_link\":\".\"");

        assertEquals(View.GONE, act.findViewById(R.id.layoutFooter).getVisibility());
    }

    @Test
    public void withNoStoredErrorItSaysSoAndBackCloses() {
        ServerErrorAct act = start(ServerErrorAct.class);

        assertEquals("Server error object is null", toast());
        // Back finishes the screen even when there is no error to show.
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }
}
