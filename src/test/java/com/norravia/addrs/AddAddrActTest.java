/*
 * Tests the add and edit address screen. Country, division, district and thana are picked one
 * level at a time through picker screens started for result, and each picker gets the id of the
 * level above. The form is then checked, and once valid it is locked while the save request runs.
 * pick answers a picker with its item JSON under "data", pickNext chains a click, an intent check
 * and that answer, and filterCountries exercises the country picker's local search. In edit mode
 * the form is filled from a JSON address, and the lower levels are kept unless a different country
 * is picked.
 */
package com.norravia.addrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.AppTest;
import com.norravia.addrs.acts.AddAddrAct;
import com.norravia.addrs.acts.CountriesAct;
import com.norravia.addrs.acts.DistrictsAct;
import com.norravia.addrs.acts.DivisionsAct;
import com.norravia.addrs.acts.ThanasAct;
import com.norravia.addrs.adptrs.CountryAdptr;
import com.norravia.addrs.models.Country;

import java.util.ArrayList;

import org.junit.Test;

import shop.bostami.R;

public class AddAddrActTest extends AppTest {

    @Test
    public void newAddressIsPickedLevelByLevelCheckedAndSentToServer() throws Exception {
        signIn("2");
        AddAddrAct act = start(AddAddrAct.class);
        assertEquals("Add new address", text(act, R.id.txtToolbarTitle));
        assertEquals("Select country", text(act, R.id.txtCountry));
        // A new address defaults to the Home type and shows the default-address options, both of
        // which differ in the edit case.
        assertTrue(((MaterialButton) act.findViewById(R.id.btnTypeHome)).isChecked());
        assertTrue(act.findViewById(R.id.layoutDefaultAddr).isShown());

        // Clicking a lower level before its parent is chosen only shows a snackbar and starts no
        // picker.
        act.findViewById(R.id.layoutDivision).performClick();
        assertEquals("Please select country", snackbar(act));

        act.findViewById(R.id.layoutCountry).performClick();
        Intent countries = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(CountriesAct.class.getName(), countries.getComponent().getClassName());
        // The picker is also started on its own to test its search, while the address screen still
        // waits for the answer given below.
        filterCountries(start(CountriesAct.class, countries));
        pick(act, countries, "{\"id\":\"18\",\"name\":\"Bangladesh\"}");
        assertEquals("Bangladesh", text(act, R.id.txtCountry));

        // Each returned value is the parent id handed to the next picker: country 18 goes to
        // divisions, division 3 to districts, and district 47 to thanas.
        assertEquals("18", pickNext(act, R.id.layoutDivision, DivisionsAct.class, "{\"id\":\"3\",\"name\":\"Dhaka\"}"));
        assertEquals("3", pickNext(act, R.id.layoutDistrict, DistrictsAct.class, "{\"id\":\"47\",\"name\":\"Dhaka\"}"));
        assertEquals("47", pickNext(act, R.id.layoutThana, ThanasAct.class, "{\"id\":\"493\",\"name\":\"Mirpur\"}"));
        assertEquals("Mirpur", text(act, R.id.txtThana));

        // Submitting with empty text fields stops at the first of them, the full name, with
        // "Required".
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Required", error(act, R.id.fieldFullName));

        type(act, R.id.fieldFullName, "Rahim Uddin");
        type(act, R.id.fieldPhNo, "01711000000");
        type(act, R.id.fieldArea, "Section 10");
        type(act, R.id.fieldAddress, "House 12, Road 3");
        // Once the form is valid, the submit button is hidden, a disabled one is shown in its
        // place, and the fields are disabled while the request runs.
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals(View.GONE, act.findViewById(R.id.btnSubmit).getVisibility());
        assertTrue(act.findViewById(R.id.btnSubmitDisabled).isShown());
        assertFalse(act.findViewById(R.id.fieldFullName).isEnabled());
        assertServerError(act);
    }

    @Test
    public void editKeepsItsPlaceUntilAnotherCountryClearsTheLevelsBelow() {
        signIn("2");
        // The data extra switches the screen to edit mode and fills every field from the JSON. Its
        // "Office" label checks the office type, and the default-address block stays gone.
        AddAddrAct act = start(AddAddrAct.class, new Intent(ctx, AddAddrAct.class).putExtra("data",
                "{\"id\":\"5\",\"full_name\":\"Karim Ahmed\",\"ph_no\":\"01811000000\",\"country\":\"Bangladesh\",\"division\":\"Chattogram\","
                        + "\"district\":\"Chattogram\",\"thana\":\"Panchlaish\",\"area\":\"GEC\",\"address\":\"Level 4, Tower 2\",\"label\":\"Office\","
                        + "\"country_id\":\"18\",\"division_id\":\"2\",\"district_id\":\"21\",\"thana_id\":\"201\","
                        + "\"is_def_shipping\":\"0\",\"is_def_billing\":\"0\"}"));
        assertEquals("Edit address", text(act, R.id.txtToolbarTitle));
        assertEquals("Karim Ahmed", text(act, R.id.fieldFullName));
        assertEquals("Panchlaish", text(act, R.id.txtThana));
        assertTrue(((MaterialButton) act.findViewById(R.id.btnTypeOffice)).isChecked());
        assertEquals(View.GONE, act.findViewById(R.id.layoutDefaultAddr).getVisibility());

        // the same country again keeps the levels below
        act.findViewById(R.id.layoutCountry).performClick();
        // The first picker intent is kept and answered twice; the intent started by the second
        // click is never fetched.
        Intent countries = shadowOf(act).getNextStartedActivityForResult().intent;
        // Picking the country that is already set, id 18, leaves division, district and thana
        // untouched.
        pick(act, countries, "{\"id\":\"18\",\"name\":\"Bangladesh\"}");
        assertEquals("Panchlaish", text(act, R.id.txtThana));

        act.findViewById(R.id.layoutCountry).performClick();
        // A different country, id 99, resets the three lower levels to their prompts, so submit
        // now stops on the missing division.
        pick(act, countries, "{\"id\":\"99\",\"name\":\"India\"}");
        assertEquals("India", text(act, R.id.txtCountry));
        assertEquals("Select division", text(act, R.id.txtDivision));
        assertEquals("Select district", text(act, R.id.txtDistrict));
        assertEquals("Select thana", text(act, R.id.txtThana));
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select division", snackbar(act));
    }

    /** The country list is the server's (behind Api.url, which is hidden); a typed query filters it locally. */
    private void filterCountries(CountriesAct countries) throws Exception {
        // The picker's own load ends in the server-error path, so the test then fills a fresh
        // adapter with two countries itself.
        assertServerError(countries);
        CountryAdptr adptr = new CountryAdptr(new Gson().fromJson("[{\"id\":\"18\",\"name\":\"Bangladesh\"},{\"id\":\"99\",\"name\":\"India\"}]",
                new TypeToken<ArrayList<Country>>() {}.getType()));
        RecyclerView list = countries.findViewById(R.id.listItems);
        list.setLayoutManager(new LinearLayoutManager(countries));
        list.setAdapter(adptr);
        assertEquals(2, adptr.getItemCount());
        // Matching ignores case: "DESH" keeps Bangladesh and drops India. Filtering runs off the
        // main thread, so the count is polled before the list is laid out.
        adptr.getFilter().filter("DESH");
        waitFor(() -> adptr.getItemCount() == 1);
        // Laying out the list creates the row views that the assertion reads.
        layOut(list);
        assertEquals(1, list.getChildCount());
        assertEquals("Bangladesh", text(list.getChildAt(0), R.id.txtTitle));
    }

    /** The picker's result: the item it returns as JSON under "data". */
    private static void pick(AddAddrAct act, Intent picker, String item) {
        // RESULT_OK with the item under "data" is the answer the address screen reads, and idle
        // lets it finish handling that before the caller asserts.
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data", item));
        idle();
    }

    /** Opens the next level's picker, returns it the item and gives the parent id that the picker got. */
    private static String pickNext(AddAddrAct act, int layout, Class<?> picker, String item) {
        act.findViewById(layout).performClick();
        Intent next = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), next.getComponent().getClassName());
        pick(act, next, item);
        return next.getStringExtra("id");
    }
}
