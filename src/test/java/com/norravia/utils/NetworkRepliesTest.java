/*
 * Tests Network's readers for server replies shaped as {"status":{"code","message"},"data":...}.
 * responseCode and responseMessage read the status object. data returns the data array as JSON
 * text, or null when it is empty, and firstObjFromDataArr returns its first element. dataObj reads
 * data as an object. cats and sliders map arrays inside the data object to Cat and Slider lists,
 * giving empty lists for empty arrays.
 */
package com.norravia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.norravia.AppTest;
import com.norravia.model.Cat;
import com.norravia.model.Slider;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class NetworkRepliesTest extends AppTest {

    @Test
    public void statusGivesCodeAndMessage() throws JSONException {
        JSONObject reply = new JSONObject("{\"status\":{\"code\":202,\"message\":\"Logged in\"},\"data\":[]}");
        assertEquals(202, Network.responseCode(reply));
        assertEquals("Logged in", Network.responseMessage(reply));
        // A reply without a status object throws JSONException rather than returning a default
        // code, so callers must handle it.
        assertThrows(JSONException.class, () -> Network.responseCode(new JSONObject("{\"data\":[]}")));
    }

    @Test
    public void dataArrayGivesItsTextItsFirstObjectOrNothing() throws JSONException {
        JSONObject reply = new JSONObject("{\"data\":[{\"id\":\"1\"},{\"id\":\"2\"}]}");
        // The array comes back as its compact JSON text, not as parsed objects.
        assertEquals("[{\"id\":\"1\"},{\"id\":\"2\"}]", Network.data(reply));
        assertEquals("1", Network.firstObjFromDataArr(reply).getString("id"));

        JSONObject empty = new JSONObject("{\"data\":[]}");
        // An empty array gives null rather than "[]".
        assertNull(Network.data(empty));
        // Unlike data, an empty array here throws rather than returning null.
        assertThrows(JSONException.class, () -> Network.firstObjFromDataArr(empty));
        assertEquals("9", Network.dataObj(new JSONObject("{\"data\":{\"id\":\"9\"}}")).getString("id"));
    }

    @Test
    public void catsAndSlidersAreReadFromDataOrEmpty() throws JSONException {
        JSONObject reply = new JSONObject("{\"data\":{"
                + "\"cats\":[{\"id\":\"1\",\"cat_id\":\"0\",\"title\":\"Games\",\"img\":\"g.png\"},{\"id\":\"2\",\"cat_id\":\"1\",\"title\":\"PUBG\",\"img\":\"p.png\"}],"
                + "\"sliders\":[{\"img\":\"s.png\",\"cat_id\":\"2\",\"link\":\"https://example.com\"}]}}");
        List<Cat> cats = Network.cats(reply);
        assertEquals(2, cats.size());
        assertEquals("PUBG", cats.get(1).getTitle());
        // getCatId reads the cat_id field, not id: the second cat has id "2" and cat_id "1".
        assertEquals("1", cats.get(1).getCatId());
        List<Slider> sliders = Network.sliders(reply);
        assertEquals("https://example.com", sliders.get(0).getLink());
        assertEquals("2", sliders.get(0).getCatId());

        JSONObject empty = new JSONObject("{\"data\":{\"cats\":[],\"sliders\":[]}}");
        assertTrue(Network.cats(empty).isEmpty());
        // Empty arrays give empty lists, not null, so callers can loop over the result without a
        // null check.
        assertTrue(Network.sliders(empty).isEmpty());
    }
}
