/*
 * Checks that LBoardInfoAct shows the leaderboardInfo HTML from stored settings in its WebView and
 * that back closes it.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.norravia.AppTest;

import org.junit.Test;

public class LBoardInfoActTest extends AppTest {

    @Test
    public void infoShowsTheStoredLeaderboardInfo() {
        signIn("0");
        saveSetting("{\"alert_on\":\"0\",\"leaderboardInfo\":\"<p>Invite the most friends by Friday</p>\"}");
        LBoardInfoAct act = start(LBoardInfoAct.class);
        WebView web = act.findViewById(R.id.mWebView);

        assertEquals("Info", text(act, R.id.txtToolbarTitle));
        // The loaded data is the stored HTML followed by an appended div, so only the prefix is
        // compared.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<p>Invite the most friends by Friday</p><div>"));
        act.findViewById(R.id.btnBack).performClick();
        assertTrue(act.isFinishing());
    }
}
