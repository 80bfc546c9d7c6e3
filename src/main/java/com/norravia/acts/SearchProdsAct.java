/*
 * Runs a product search screen: the query is taken from the search field, either from the
 * keyboard's search action or from the search button, and checked before anything is sent. A valid
 * query goes out as a Volley POST with the "search_prods" action. The JSON reply is turned into a
 * list of Prod shown in a two-column grid. A reply with no items shows the no-data panel, and a
 * non-OK code shows the server message as a toast. While a request is in flight the progress panel
 * is shown and the field is disabled; both are reset when the reply or error arrives.
 */
package com.norravia.acts;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.ActSearchProdsBinding;
import com.norravia.adptrs.ProdAdptr;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.model.Prod;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Inputs;
import com.norravia.utils.ListUtils;
import com.norravia.utils.Network;
import com.norravia.utils.System;
import com.norravia.utils.Vars;
import com.norravia.utils.ViewsUtils;
import com.norravia.utils.Visibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchProdsAct extends AppCompatActivity
{

    /**
     * Set in onCreate before any listener can fire; every helper below reads views through it.
     */
    private ActSearchProdsBinding binding;
    private final Context ctx = this;
    /**
     * Holds the latest results, null until the first successful search; each OK reply replaces it
     * with a new list.
     */
    private ArrayList<Prod> items;
    /**
     * Created only when a search returns at least one item, so it stays null after searches that
     * found nothing.
     */
    private ProdAdptr adptr;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        binding = ActSearchProdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);


        binding.btnBack.setOnClickListener(v -> onBackPressed());

        // Focus starts on the field so the user can type straight away.
        binding.fieldSearch.requestFocus();
        binding.fieldSearch.setOnEditorActionListener((v, actionId, event) ->
        {
            // Only the search action is consumed (true); other editor actions return false and
            // keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                validateInputs();
                return true;
            }
            return false;
        });

        binding.btnSearch.setOnClickListener(v -> validateInputs());

    }


    private void validateInputs()
    {
        String query = binding.fieldSearch.getText().toString();
        // An invalid query sends no request; focus goes back to the field and an inline error is
        // shown.
        if (Vars.isValid(query))
            getItems(query);
        else
        {
            binding.fieldSearch.requestFocus();
            binding.fieldSearch.setError("Type something");
        }
    }


    private void getItems(final String query)
    {

        // Empties the list that was handed to the current adapter and notifies it, so the previous
        // results are not left on screen while the new search loads.
        if (items != null && items.size() > 0 && adptr != null)
        {
            items.clear();
            adptr.notifyDataSetChanged();
        }

        showProgress(true);
        StringRequest request = new StringRequest(Request.Method.POST, Api.url(ctx),
                response ->
                {
                    // Progress is hidden before parsing, so it also goes away when the reply is
                    // malformed.
                    showProgress(false);
                    Print.d(ctx, response, "getItems");
                    try
                    {
                        JSONObject respObj = new JSONObject(response);
                        if (Network.responseCode(respObj) == ApiConst.OK)
                        {
                            // Gson builds the list from the data part of the reply, using the
                            // TypeToken to get the generic List<Prod> type.
                            items = new Gson().fromJson(Network.data(respObj),
                                    new TypeToken<List<Prod>>()
                                    {
                                    }.getType());
                            // A null or empty list shows the no-data panel instead of a grid.
                            if (items != null && items.size() > 0)
                            {
                                Print.d(ctx, "items.size() = " + items.size(), "getItems");
                                // The layout manager and a fresh adapter are set on every
                                // non-empty reply; the old adapter is dropped.
                                ListUtils.setGridLayoutManager(ctx, binding.listItems, 2);
                                adptr = new ProdAdptr(items);
                                binding.listItems.setAdapter(adptr);
                            }
                            else showNoData(true);
                        }
                        else Alerts.toast(ctx, Network.responseMessage(respObj));
                    }
                    catch (JSONException e)
                    {
                        // A reply that is not valid JSON is only logged, so the screen stays in
                        // its cleared state.
                        Print.e(ctx, e.getMessage(), "getItems", true);
                    }
                },
                error ->
                {
                    showProgress(false);
                    Print.volleyError(ctx, error, "getItems", true);
                })
        {
            @NonNull
            @Override
            protected Map<String, String> getParams()
            {
                // Volley calls this when it builds the POST body. The base map comes from
                // Api.formData with the action name, and then the user id, the checked query and
                // the user's currency are added.
                HashMap<String, String> formData = Api.formData(ctx, "search_prods");
                formData.put("user_id", User.id(ctx));
                formData.put("args", Inputs.recheck(query));
                formData.put("currency", User.getCurrency(ctx));
                Print.d(ctx, "formData = " + formData, "getItems");
                return formData;
            }
        };

        Network.addRequest(ctx, request);

    }


    /**
     * true hides the no-data panel and locks the field so the query cannot change mid-request;
     * false unlocks it.
     */
    private void showProgress(boolean value)
    {
        Visibility.show(binding.layoutProgress.layoutProgress, value);
        if (value)
        {
            showNoData(false);
            ViewsUtils.disable(binding.fieldSearch);
        }
        else ViewsUtils.enable(binding.fieldSearch);
    }


    /**
     * showNoData(true) calls showProgress(false), which never calls back here, so the two helpers
     * cannot loop.
     */
    private void showNoData(boolean value)
    {
        Visibility.show(binding.layoutNoData, value);
        if (value) showProgress(false);
    }


    @Override
    public void onBackPressed()
    {
        ActUtils.close(ctx);
    }

}
