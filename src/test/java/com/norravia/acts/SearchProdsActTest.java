/*
 * Checks product search input. An empty query sets an error on the field and opens nothing. A
 * typed query sent from the keyboard's search action shows the progress layout and disables the
 * field while the request runs, and the request ends in a server error.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.norravia.AppTest;

import org.junit.Test;

public class SearchProdsActTest extends AppTest {

    @Test
    public void emptySearchAsksToTypeAndATypedQueryGoesToServer() {
        signIn("1");
        SearchProdsAct act = start(SearchProdsAct.class);
        EditText field = act.findViewById(R.id.fieldSearch);

        act.findViewById(R.id.btnSearch).performClick();
        assertEquals("Type something", field.getError().toString());
        // The empty query must not start any screen.
        assertNull(shadowOf(act).getNextStartedActivity());

        field.setText("free fire");
        // The keyboard's search action starts a search too, not only the search button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(act.findViewById(R.id.layoutProgress).isShown());
        assertFalse(field.isEnabled());
        assertServerError(act);
    }
}
