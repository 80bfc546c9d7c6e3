/*
 * Shows the user's gold coin balance and coin transaction history, and opens TransferCoinsAct from
 * the transfer button. onCreate queues two independent POST requests to the app API: getBalance
 * saves the returned coin count into the stored user model and shows it, and getMyTrans fills a
 * RecyclerView. The two replies can arrive in either order. Only the history request drives the
 * progress and no-data layouts, through the paired showProgress and showNoData helpers. Any
 * balance failure shows an error and closes the screen, while a history failure only shows the
 * no-data layout.
 */
package com.norravia.acts;

import static com.norravia.api.Api.formData;
import static com.norravia.api.Api.url;
import static com.norravia.debug.Print.d;
import static com.norravia.debug.Print.e;
import static com.norravia.debug.Print.volleyError;
import static com.norravia.user.User.get;
import static com.norravia.user.User.set;
import static com.norravia.utils.ActUtils.close;
import static com.norravia.utils.ActUtils.open;
import static com.norravia.utils.Alerts.showErrorAndClose;
import static com.norravia.utils.Alerts.toast;
import static com.norravia.utils.Network.addRequest;
import static com.norravia.utils.Network.firstObjFromDataArr;
import static com.norravia.utils.Network.responseCode;
import static com.norravia.utils.Network.responseMessage;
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
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.payments.adptrs.CoinTranAdptr;
import com.norravia.payments.models.CoinTran;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.utils.Network;
import com.norravia.utils.Visibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldCoinsAct extends AppCompatActivity {
    private final Context ctx = this;
    /**
     * The only use of cls is the Network.check call at the start of getMyTrans.
     */
    private final Class<?> cls = GoldCoinsAct.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gold_coins);
        setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));

        // toolbar
        TextView txtToolbarTitle = findViewById(R.id.txtToolbarTitle);
        txtToolbarTitle.setText(getString(R.string.gold_coins));

        findViewById(R.id.btnBack).setOnClickListener((v) -> onBackPressed());

        // listeners
        findViewById(R.id.btnTransfer).setOnClickListener((v) -> open(ctx, TransferCoinsAct.class, true));

        // Both calls only queue requests and return at once, so the screen appears before either
        // reply.
        getBalance();
        getMyTrans();
    }

    /**
     * Posts the get_balance action with the user id. On an OK code it reads "coins" from the first
     * object of the data array, writes it into the cached user via set, and then displays
     * User.coins read back from storage, so the label shows the value that was saved.
     */
    private void getBalance() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url(ctx),
                response -> {
                    d(ctx, response, "getBalance");
                    try {
                        JSONObject respObj = new JSONObject(response);

                        if (responseCode(respObj) == ApiConst.OK) {
                            JSONObject jo = firstObjFromDataArr(respObj);
                            UserModel user = get(ctx);
                            // getString throws JSONException if "coins" is absent; the catch below
                            // then closes the screen.
                            user.setCoins(jo.getString("coins"));
                            set(ctx, user);

                            TextView txtBal = findViewById(R.id.txtBal);
                            txtBal.setText(User.coins(ctx) + " Coins");

                        } else {
                            // A non-OK reply shows its message twice: first as a toast, then
                            // through showErrorAndClose.
                            toast(ctx, responseMessage(respObj));
                            showErrorAndClose(ctx, responseMessage(respObj));
                        }

                    } catch (JSONException e) {
                        e(ctx, e.getMessage(), "getBalance", true);
                        showErrorAndClose(ctx, e.getMessage());
                    }

                }, error -> {
            // A network failure also ends in showErrorAndClose, so the screen never stays open
            // without a balance.
            volleyError(ctx, error, "getBalance", true);
            showErrorAndClose(ctx, error.getMessage());

        }) {
            @Override
            protected Map<String, String> getParams() {
                // formData supplies the base parameters for the action, and user_id is added on
                // top.
                HashMap<String, String> params = formData(ctx, "get_balance");
                params.put("user_id", User.id(ctx));
                d(ctx, "formData = " + params, "addDeposit");
                return params;
            }
        };

        addRequest(ctx, stringRequest);
    }

    /**
     * Fetches the user's coin transactions with the get_my_coin_trans action. The progress layout
     * is shown before queuing and hidden by the first statement of the success handler.
     */
    private void getMyTrans() {
        Network.check(ctx, cls);

        showProgress(true);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    showProgress(false);
                    d(ctx, response, "getMyTrans");

                    try {
                        JSONObject respObj = new JSONObject(response);

                        if (responseCode(respObj) == ApiConst.OK) {
                            // Gson maps the data payload to CoinTran objects and may yield null
                            // when there is no data; the null check below covers that.
                            ArrayList<CoinTran> items = new Gson().fromJson(Network.data(respObj), new TypeToken<List<CoinTran>>() {
                            }.getType());

                            // A null or empty list shows the no-data layout instead of rows. For
                            // example, a data array of three entries gives three rows in
                            // CoinTranAdptr.
                            if (items != null && items.size() > 0) {
                                d(ctx, "items.size() = " + items.size());
                                RecyclerView listItems = findViewById(R.id.listItems);
                                // The layout manager and a new adapter are attached on each
                                // successful reply, replacing any earlier list.
                                listItems.setLayoutManager(new LinearLayoutManager(ctx));
                                CoinTranAdptr adapter = new CoinTranAdptr(items);
                                listItems.setAdapter(adapter);
                                showNoData(false);
                            } else {
                                showNoData(true);
                            }
                        } else {
                            toast(ctx, Network.responseMessage(respObj));
                            showNoData(true);
                        }

                    } catch (JSONException e) {
                        e(ctx, e.getMessage(), "getMyTrans", true);
                        showNoData(true);
                    }

                }, error -> {
            volleyError(ctx, error, "getMyTrans", true);
            // On a network failure the no-data layout is shown, which in turn hides the progress
            // layout.
            showNoData(true);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = formData(ctx, "get_my_coin_trans");
                params.put("user_id", User.id(ctx));
                d(ctx, "formData = " + params, "getMyTrans");
                return params;
            }
        };

        addRequest(ctx, stringRequest);
    }

    /**
     * showProgress and showNoData call each other only when showing. showProgress(true) calls
     * showNoData(false), which stops there, so they never loop and never leave both layouts
     * visible.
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
     * When this activity is the only one in its task, back opens MainAct instead of closing the
     * last screen.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            open(ctx, MainAct.class, true);
        } else {
            close(ctx);
        }
    }

}
