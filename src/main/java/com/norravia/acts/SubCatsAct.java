/*
 * Shows the sub-categories of one Cat as a two-column grid. The parent Cat arrives as a JSON
 * string in the intent's "data" extra; its title fills the toolbar and its id is sent as cat_id
 * with the "get_cats3" action. The request runs once in onCreate. Its JSON reply is parsed into
 * Cat items for a fresh SubCatAdptr, or leads to the no-data panel or a toast with the server
 * message. Network.check runs on every resume, and a banner ad is loaded into its slot.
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
import com.norravia.acts.databinding.ActSubCatsBinding;
import com.norravia.adptrs.SubCatAdptr;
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

public class SubCatsAct extends AppCompatActivity
{

    private final Context ctx = this;
    /**
     * Passed to Network.check so the check knows which screen it runs for.
     */
    private final Class<?> cls = SubCatsAct.class;
    private ActSubCatsBinding binding;
    /**
     * The "data" extra must hold a Cat as JSON; the toolbar title and getParams both read this
     * object.
     */
    private Cat cat;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActSubCatsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);


        // getting value
        cat = new Gson().fromJson(getIntent().getStringExtra("data"), Cat.class);


        // toolbar
        binding.toolbar.txtToolbarTitle.setText(cat.getTitle());
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());


        // Runs only on creation; coming back to the screen triggers the network check, not a new
        // fetch.
        getCats();


        // initializing banner-ad
        BannerAdUtil.showAd3(ctx, binding.bannerAdView1);


    }


    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        Network.check(ctx, cls);
    }


    private void getCats()
    {

        showProgress(true);
        StringRequest request = new StringRequest(Request.Method.POST, Api.url(ctx),
                response ->
                {
                    // Hidden before parsing, so a parse failure does not leave the spinner on.
                    showProgress(false);
                    Print.d(ctx, response, "getCats");
                    try
                    {
                        JSONObject respObj = new JSONObject(response);
                        if (Network.responseCode(respObj) == ApiConst.OK)
                        {
                            // The list and its adapter are local, because this screen loads its
                            // data once and never clears or reloads it.
                            ArrayList<Cat> items = new Gson().fromJson(Network.data(respObj),
                                    new TypeToken<List<Cat>>() {}.getType());

                            // Null or empty data shows the no-data panel; only a non-empty list
                            // gets the grid.
                            if (items != null && items.size() > 0)
                            {
                                Print.d(ctx, "items.size() = " + items.size(), "getCats");
                                ListUtils.setGridLayoutManager(ctx, binding.listCats, 2);
                                SubCatAdptr adptr = new SubCatAdptr(items);
                                binding.listCats.setAdapter(adptr);
                            }
                            else showNoData(true);
                        }
                        else Alerts.toast(ctx, Network.responseMessage(respObj));
                    }
                    catch (JSONException e)
                    {
                        Print.e(ctx, e.getMessage(), "getCats", true);
                    }
                },
                error ->
                {
                    showProgress(false);
                    Print.volleyError(ctx, error, "getCats", true);
                })
        {
            @NonNull
            @Override
            protected Map<String, String> getParams()
            {
                // "status" is always sent as "1", and cat_id is the id of the parent category from
                // the intent.
                HashMap<String, String> formData = Api.formData(ctx, "get_cats3");
                formData.put("status", "1");
                formData.put("cat_id", cat.getId());
                Print.d(ctx, "formData = " + formData.toString(), "getCats");
                return formData;
            }
        };

        Network.addRequest(ctx, request);

    }


    private void showProgress(boolean value)
    {
        // Unlike the search screen, there is no input to lock here, so only the two panels are
        // toggled.
        Visibility.show(binding.layoutProgress.layoutProgress, value);
        if (value) showNoData(false);
    }


    private void showNoData(boolean value)
    {
        Visibility.show(binding.layoutNoData, value);
        // Showing no-data also hides progress; showProgress only calls back with false, so the two
        // helpers never recurse.
        if (value) showProgress(false);
    }


    @Override
    public void onBackPressed()
    {
        ActUtils.close(ctx);
    }


}
