package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.norravia.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class BrowserActTest extends AppTest {

    @Test
    public void browserShowsTheTitleAndHtmlGiven() {
        BrowserAct act = start(BrowserAct.class, new Intent(ctx, BrowserAct.class)
                .putExtra("title", "Terms and conditions").putExtra("data", "<h3>Refunds</h3><p>Within 7 days.</p>"));
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) act.findViewById(R.id.mWebView)).getLastLoadDataWithBaseURL();

        assertEquals("Terms and conditions", text(act, R.id.txtToolbarTitle));
        assertTrue(page.data, page.data.endsWith("<div><h3>Refunds</h3><p>Within 7 days.</p></div>"));
        assertEquals("text/html", page.mimeType);
        act.findViewById(R.id.btnBack).performClick();
        assertTrue(act.isFinishing());
    }
}
