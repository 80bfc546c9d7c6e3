package com.norravia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The host's part, and no more: starts a screen under Robolectric as Android would, then prints
 * what each screen shows (visible texts, dialogs, toasts) and follows the activities it opens.
 * mvn -B -o test -Dtest=Start [-Dact=com.norravia.acts.MainAct] [-Dextras=key=value,key2=value2]
 *     [-Dregion=0|1|2 (a signed-in user of that region, as the login stores it)]
 *     [-Dsetting={json} -Ddata={json} (the Setting and Data that SplashAct and MainAct store)] [-Doffline=true]
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        if (System.getProperty("region") != null) signIn(System.getProperty("region"));
        if (System.getProperty("setting") != null) saveSetting(System.getProperty("setting"));
        if (System.getProperty("data") != null) saveData(System.getProperty("data"));
        if (Boolean.getBoolean("offline")) goOffline();
        Intent intent = new Intent(ctx, Class.forName(System.getProperty("act", "com.norravia.acts.initials.SplashAct")));
        for (String pair : System.getProperty("extras", "").split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) intent.putExtra(kv[0], kv[1]);
        }
        for (int hop = 0; intent != null && hop < 5; hop++) {
            System.out.println("== " + intent.getComponent().getClassName() + " " + (intent.getExtras() == null ? "" : intent.getExtras()));
            @SuppressWarnings("unchecked")
            Activity act = start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            print(act.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            if (ShadowToast.shownToastCount() > 0) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            Intent first = null;
            for (Intent next; (next = shadowOf(act).getNextStartedActivity()) != null; ) {
                System.out.println("  opens: " + (next.getComponent() == null ? next : next.getComponent().getClassName()));
                if (first == null && next.getComponent() != null) first = next;
            }
            intent = first;
        }
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
    }
}
