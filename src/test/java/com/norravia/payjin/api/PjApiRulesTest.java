/*
 * Checks PjApiResp's rules for server replies under Robolectric. getObj returns a parsed reply
 * only for a status code of 200; otherwise it returns null and shows a toast. data and
 * firstObjFromDataArr read the "data" array, and volleyError turns a failed request into a single
 * toast. Each test counts toasts through ShadowToast, so the order of calls matters: each failing
 * step here adds one toast, and calls ending in false add none.
 */
package com.norravia.payjin.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.norravia.AppTest;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PjApiRulesTest extends AppTest {

    /**
     * Wraps a UTF-8 encoded body in a ServerError that carries a NetworkResponse, so volleyError
     * sees an error with a server reply attached.
     */
    private static ServerError withBody(String body) {
        return new ServerError(new NetworkResponse(body.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void getObjPassesOnlyOkRepliesAndToastsTheRest() throws JSONException {
        // A 200 status passes through unchanged, respMsg reads status.message from it, and no
        // toast is shown.
        JSONObject ok = PjApiResp.getObj(ctx, "{\"status\":{\"code\":200,\"message\":\"Found\"},\"data\":[{\"id\":\"3\"}]}");
        assertEquals("Found", PjApiResp.respMsg(ok));
        assertEquals(0, ShadowToast.shownToastCount());

        // A non-200 code gives null and toasts the server's own message, while a body that is not
        // JSON gives null and the generic text.
        assertNull(PjApiResp.getObj(ctx, "{\"status\":{\"code\":404,\"message\":\"No gateway found\"}}"));
        assertEquals("No gateway found", toast());
        assertNull(PjApiResp.getObj(ctx, "<html>Bad gateway</html>"));
        assertEquals("Invalid server response!", toast());
        // When a reply has no status, respMsg with a context falls back to the same generic text.
        assertEquals("Invalid server response!", PjApiResp.respMsg(ctx, new JSONObject("{\"data\":[]}")));
    }

    @Test
    public void dataArrayGivesItsTextOrAnEmptyArray() throws JSONException {
        JSONObject reply = new JSONObject("{\"data\":[{\"id\":\"3\"},{\"id\":\"4\"}]}");
        assertEquals("[{\"id\":\"3\"},{\"id\":\"4\"}]", PjApiResp.data(ctx, reply));
        assertEquals("3", PjApiResp.firstObjFromDataArr(ctx, reply).getString("id"));
        assertEquals("[]", PjApiResp.data(ctx, new JSONObject("{\"data\":[]}")));
        assertEquals(0, ShadowToast.shownToastCount());

        // A "data" value that is an object rather than an array gives "[]" and one toast. An empty
        // array passed to firstObjFromDataArr gives null and a second toast, so the count goes
        // from 0 to 2.
        assertEquals("[]", PjApiResp.data(ctx, new JSONObject("{\"data\":{}}")));
        assertEquals("Invalid server response!", toast());
        assertNull(PjApiResp.firstObjFromDataArr(ctx, new JSONObject("{\"data\":[]}")));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void volleyErrorWithoutAResponseToastsItsType() {
        // errors and toasts are parallel arrays, so the error at index i must produce the text at
        // index i. NetworkError and NoConnectionError share a text, and a plain VolleyError gets
        // the last one.
        VolleyError[] errors = {new NetworkError(), new NoConnectionError(), new ServerError(), new AuthFailureError(),
                new ParseError(), new TimeoutError(), new VolleyError()};
        String[] toasts = {"Network error", "Network error", "Server error", "Connection authentication failed",
                "Parse error", "Connection time out", "No response from server"};
        for (int i = 0; i < errors.length; i++) {
            PjApiResp.volleyError(ctx, errors[i]);
            assertEquals(toasts[i], toast());
        }
        // The form with a trailing false shows nothing, so the count stays at seven, one toast per
        // array entry.
        PjApiResp.volleyError(ctx, new TimeoutError(), false);
        assertEquals(errors.length, ShadowToast.shownToastCount());
    }

    @Test
    public void volleyErrorWithAResponseToastsTheServersMessage() {
        // When a body is present, "message" wins over "statusMessage", and statusMessage is used
        // when message is absent. An empty JSON object gives a fixed text, an empty body counts as
        // no response, and a non-JSON body is quoted inside the toast.
        PjApiResp.volleyError(ctx, withBody("{\"message\":\"Invalid amount\",\"statusMessage\":\"Rejected\"}"));
        assertEquals("Invalid amount", toast());
        PjApiResp.volleyError(ctx, withBody("{\"statusMessage\":\"Rejected\"}"));
        assertEquals("Rejected", toast());
        PjApiResp.volleyError(ctx, withBody("{}"));
        assertEquals("Sever error", toast());
        PjApiResp.volleyError(ctx, withBody(""));
        assertEquals("No response from server", toast());
        PjApiResp.volleyError(ctx, withBody("oops"));
        assertTrue(toast(), toast().contains("oops"));
        PjApiResp.volleyError(ctx, withBody("{\"message\":\"Invalid amount\"}"), false);
        // The five calls with a shown body give five toasts, and the final call with false adds
        // none.
        assertEquals(5, ShadowToast.shownToastCount());
    }
}
