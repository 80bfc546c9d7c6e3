/*
 * Lists the child categories of one category as a two-column grid. The parent Cat arrives as JSON
 * in the "data" extra: its title fills the toolbar, and getCats sends its id in a POST "get_cats2"
 * request. The response fills the grid through a CatGridAdptr, shows the no-data layout when the
 * list is empty, or toasts the server message. showProgress and showNoData keep the loading and
 * empty views from showing together. The banner ad loads independently of the request.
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
import com.norravia.acts.databinding.ActCatsGridBinding;
import com.norravia.adptrs.CatGridAdptr;
import com.norravia.ads.BannerAdUtil;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.model.Cat;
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

public class CatsGridAct extends AppCompatActivity {

    private final Context ctx = this;

    private final Class<?> cls = CatsGridAct.class;

    private ActCatsGridBinding b;

    private Cat cat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b = ActCatsGridBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        System.setEdgeToEdgeEnforcement(this, this, b.layoutParent);

        // The extra must hold a Cat JSON, because the title is read here and getParams later reads
        // cat.getId() when Volley builds the request body.
        cat = new Gson().fromJson(getIntent().getStringExtra("data"), Cat.class);
        b.toolbar.txtToolbarTitle.setText(cat.getTitle());
        b.toolbar.btnBack.setOnClickListener(v1 -> onBackPressed());

        getCats();

        BannerAdUtil.showAd3(ctx, b.bannerAdView1);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Network.check runs on every resume, not only once in onCreate.
        Network.check(ctx, cls);
    }

    private void getCats() {
        // Showing progress also hides any no-data layout left from an earlier result.
        showProgress(true);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            showProgress(false);
            Print.d(ctx, response, "getCats");

            try {
                JSONObject respObj = new JSONObject(response);
                // Only ApiConst.OK counts as success; any other code shows the server's message
                // and leaves both progress and no-data hidden.
                if (Network.responseCode(respObj) == ApiConst.OK) {
                    ArrayList<Cat> items = new Gson().fromJson(Network.data(respObj), new TypeToken<List<Cat>>() {
                    }.getType());

                    if (items != null && items.size() > 0) {
                        Print.d(ctx, "items.size() = " + items.size(), "getCats");
                        // The layout manager is set only when there are items, right before the
                        // adapter, so an empty response never touches the grid.
                        ListUtils.setGridLayoutManager(ctx, b.listCats, 2);
                        CatGridAdptr adptr = new CatGridAdptr(items);
                        b.listCats.setAdapter(adptr);
                    } else {
                        showNoData(true);
                    }
                } else {
                    Alerts.toast(ctx, Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                Print.e(ctx, e.getMessage(), "getCats", true);
            }
        }, error -> {
            // On a transport error the progress view is hidden and the error logged; the no-data
            // view is not shown.
            showProgress(false);
            Print.volleyError(ctx, error, "getCats", true);
        }) {
            @Override
            @NonNull
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_cats2");
                // status is always sent as the fixed string "1", together with the parent's id.
                formData.put("status", "1");
                formData.put("cat_id", cat.getId());
                Print.d(ctx, "formData = " + formData, "getCats");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }

    /**
     * Showing one of the two views hides the other; the nested call always passes false, so the
     * pair never recurses back.
     */
    private void showProgress(boolean show) {
        Visibility.show(b.layoutProgress.layoutProgress, show);
        if (show) {
            showNoData(false);
        }
    }

    private void showNoData(boolean show) {
        Visibility.show(b.layoutNoData, show);
        if (show) {
            showProgress(false);
        }
    }

    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }
}
