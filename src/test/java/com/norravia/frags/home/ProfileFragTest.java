/*
 * Tests the main screen's profile tab for a signed-in user marked verified. The fields and user id
 * show the stored user, the verified badge shows while the reseller label stays hidden, the copy
 * button puts the id on the clipboard with a toast, and the addresses button opens its screen. A
 * second case submits the form repeatedly to show the check order: email first, then password
 * presence and length, then name, with each click reporting one field.
 */
package com.norravia.frags.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.norravia.AppTest;
import com.norravia.acts.MainAct;
import com.norravia.addrs.acts.MyAddrsAct;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;

import org.junit.Test;

import shop.bostami.R;

public class ProfileFragTest extends AppTest {

    /**
     * Marks the stored user verified through User.get and User.set before the main screen starts,
     * so the tab shows the badge, then switches to the profile tab.
     */
    private MainAct startProfile() {
        signIn("2");
        UserModel user = User.get(ctx);
        user.setVerified("1");
        User.set(ctx, user);
        MainAct act = startMain();
        act.findViewById(R.id.btnProfile).performClick();
        idle();
        return act;
    }

    @Test
    public void profileShowsTheStoredUserCopiesItsIdAndOpensAddresses() {
        MainAct act = startProfile();

        assertEquals("Rahim Uddin", text(act, R.id.fieldName));
        assertEquals("rahim@example.com", text(act, R.id.fieldEmail));
        assertEquals("01711000000", text(act, R.id.fieldMobile));
        assertEquals("secret12", text(act, R.id.fieldPass));
        assertEquals("7", text(act, R.id.txtUserId));
        assertEquals(View.VISIBLE, act.findViewById(R.id.layoutVerifiedBadge).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.txtReseller).getVisibility());

        act.findViewById(R.id.btnCopyUserId).performClick();
        assertEquals("7", clipboard());
        assertEquals("Copied", toast());
        act.findViewById(R.id.btnMyAddresses).performClick();
        assertOpened(act, MyAddrsAct.class);
    }

    @Test
    public void saveChecksEachFieldInTurn() {
        MainAct act = startProfile();
        EditText name = act.findViewById(R.id.fieldName), email = act.findViewById(R.id.fieldEmail),
                mobile = act.findViewById(R.id.fieldMobile), pass = act.findViewById(R.id.fieldPass);

        // The bad email gets an error while the empty password gets none yet, which shows the
        // checks stop at the first failing field.
        email.setText("rahim@");
        pass.setText("");
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Invalid email address", email.getError().toString());
        assertNull(pass.getError());
        email.setText("rahim@example.com");
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please set a password", pass.getError().toString());
        pass.setText("abc");
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Password is too short", pass.getError().toString());
        name.setText("R");
        mobile.setText("01711");
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Name is too short", name.getError().toString());
        assertNull(mobile.getError());
    }
}
