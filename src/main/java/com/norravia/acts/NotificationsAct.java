/*
 * Lists the user's notifications fetched once in onCreate from the app API with the get_notifs
 * action and shown through NotifAdptr in a RecyclerView. onResume runs Network.check with this
 * class on every resume, including the first. Progress and no-data layouts are switched by the
 * same paired helpers as on the coin screen, and back opens MainAct when this is the task's only
 * activity.
 */
package com.norravia.acts;

import static com.norravia.debug.Print.d;
import static com.norravia.debug.Print.e;
import static com.norravia.debug.Print.volleyError;
import static com.norravia.utils.Alerts.toast;
import static com.norravia.utils.Network.responseCode;
import static com.norravia.utils.System.setEdgeToEdgeEnforcement;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.adptrs.NotifAdptr;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.model.Notif;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Network;
import com.norravia.utils.Visibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsAct extends AppCompatActivity {
    private final Context ctx = this;
    private final Class<?> cls = NotificationsAct.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_notifications);
        setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));

        // toolbar
        TextView txtToolbarTitle = findViewById(R.id.txtToolbarTitle);
        txtToolbarTitle.setText(getString(R.string.notifs));

        findViewById(R.id.btnBack).setOnClickListener((v) -> onBackPressed());

        getNotifs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first resume as well, right after onCreate has queued the request.
        Network.check(ctx, cls);
    }

    /**
     * Shows progress, then posts get_notifs with the user id. Only a reply with an OK code and a
     * non-empty list fills the RecyclerView.
     */
    private void getNotifs() {
        showProgress(true);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    showProgress(false);
                    d(ctx, response, "getNotifs");

                    try {
                        JSONObject respObj = new JSONObject(response);

                        if (responseCode(respObj) == ApiConst.OK) {
                            ArrayList<Notif> items = new Gson().fromJson(Network.data(respObj), new TypeToken<List<Notif>>() {
                            }.getType());

                            // A null or empty list shows the no-data layout, which also hides
                            // progress.
                            if (items != null && items.size() > 0) {
                                d(ctx, "items.size() = " + items.size(), "getNotifs");
                                RecyclerView listNotifs = findViewById(R.id.listNotifs);
                                listNotifs.setLayoutManager(new LinearLayoutManager(ctx));
                                NotifAdptr adptr = new NotifAdptr(items);
                                listNotifs.setAdapter(adptr);

                            } else {
                                showNoData(true);
                            }
                        } else {
                            // A non-OK reply only shows a toast. Progress is already hidden, and
                            // no-data stays hidden because showProgress(true) hid it.
                            toast(ctx, Network.responseMessage(respObj));
                        }

                    } catch (JSONException e) {
                        // A malformed reply is only logged, leaving both the list and the no-data
                        // layout empty.
                        e(ctx, e.getMessage(), "getNotifs", true);
                    }

                }, error -> {
            // Progress is hidden before logging so the spinner does not stay up after a network
            // failure.
            showProgress(false);
            volleyError(ctx, error, "getNotifs", true);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = Api.formData(ctx, "get_notifs");
                params.put("user_id", User.id(ctx));
                d(ctx, "formData = " + params.toString(), "getNotifs");
                return params;
            }
        };

        Network.addRequest(ctx, stringRequest);
    }

    /**
     * The helpers call each other only when showing: showProgress(true) calls showNoData(false),
     * which stops, so the two layouts are never both shown.
     */
    private void showProgress(boolean show) {
        Visibility.show(findViewById(R.id.layoutProgress), show);

        if (show) {
            showNoData(false);
        }
    }

    private void showNoData(boolean show) {
        Visibility.show(findViewById(R.id.layoutNoData), show);

        if (show) {
            showProgress(false);
        }
    }

    /**
     * Opening MainAct when this is the task root gives back a screen to land on instead of closing
     * the last activity.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            ActUtils.open(ctx, MainAct.class, true);
        } else {
            ActUtils.close(ctx);
        }
    }
}
