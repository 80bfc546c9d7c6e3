/*
 * onCreate parses the category from the "data" extra, posts a get_prods request through Volley and
 * starts a banner ad. The response fills a two-column grid through ProdAdptr or shows the no-data
 * layout, and onResume runs Network.check again each time the screen comes back. cat must be set
 * before getProds, because getParams reads its ID when Volley builds the request body.
 */
package com.norravia.acts;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.ActProdsBinding;
import com.norravia.adptrs.ProdAdptr;
import com.norravia.ads.BannerAdUtil;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.model.Cat;
import com.norravia.model.Prod;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.ListUtils;
import com.norravia.utils.Network;
import com.norravia.utils.System;
import com.norravia.utils.Visibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the products of one category in a two-column grid. The category arrives as Gson JSON in
 * the "data" intent extra.
 */
public class ProdsAct extends AppCompatActivity {

    private final Context ctx = this;
    /**
     * Passed to Network.check so it knows which screen is calling.
     */
    private final Class<?> cls = ProdsAct.class;
    private ActProdsBinding b;
    private Cat cat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActProdsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        System.setEdgeToEdgeEnforcement(this, this, b.layoutParent);

        // This must come before getProds, whose getParams reads cat.
        cat = new Gson().fromJson(getIntent().getStringExtra("data"), Cat.class);

        getProds();

        BannerAdUtil.showAd3(ctx, b.bannerAdView1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Network.check(ctx, cls);
    }

    private void getProds() {
        // The no-data layout is hidden at the start of each load.
        showNoData(false);
        StringRequest request = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            Print.d(ctx, response, "getProds");
            try {
                JSONObject respObj = new JSONObject(response);
                // Only an ApiConst.OK response is parsed into a list; any other code shows the
                // server's message as a toast.
                if (Network.responseCode(respObj) == ApiConst.OK) {
                    // The TypeToken keeps the List<Prod> element type for Gson; Network.data
                    // supplies the payload.
                    ArrayList<Prod> items = new Gson().fromJson(Network.data(respObj), new TypeToken<List<Prod>>() {
                    }.getType());

                    // A null or empty list shows the no-data layout instead of the grid.
                    if (items != null && items.size() > 0) {
                        Print.d(ctx, "items.size() = " + items.size(), "getProds");
                        ListUtils.setGridLayoutManager(ctx, b.listProds, 2);
                        b.listProds.setAdapter(new ProdAdptr(items));
                    } else {
                        showNoData(true);
                    }
                } else {
                    Alerts.toast(ctx, Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, leaving neither the grid nor the no-data layout
                // shown.
                Print.e(ctx, e.getMessage(), "getProds", true);
            }
        }, error -> Print.volleyError(ctx, error, "getProds", true)) {
            @NonNull
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it sends the request, not when it is built. The form
                // adds user_id and cat_id to the fields Api.formData builds for "get_prods".
                HashMap<String, String> formData = Api.formData(ctx, "get_prods");
                formData.put("user_id", User.id(ctx));
                formData.put("cat_id", cat.getId());
                Print.d(ctx, "formData = " + formData, "getProds");
                return formData;
            }
        };
        // Queued here; the response or error lambda runs later on the main thread.
        Network.addRequest(ctx, request);
    }

    private void showNoData(boolean show) {
        Visibility.show(b.layoutNoData, show);
    }

    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }
}
