/*
 * Lists countries fetched from the API and returns the tapped one to the caller as JSON in the
 * "data" extra with RESULT_OK. onCreate starts a single POST. Its response builds the RecyclerView
 * adapter, wires item taps to the result and wires the search field to the adapter's filter.
 * showProgress and showNoData share the screen's loading and empty overlays, so each keeps the
 * other hidden.
 */
package com.norravia.addrs.acts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.ActFilterableListBinding;
import com.norravia.addrs.adptrs.CountryAdptr;
import com.norravia.addrs.models.Country;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Visibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class CountriesAct extends AppCompatActivity {
	private final Context ctx = this;
	
	private ActFilterableListBinding binding;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.binding = ActFilterableListBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);
		
		binding.btnBack.setOnClickListener(v -> onBackPressed());
		
		// Each creation of the screen fetches the list once.
		getItems();
	}

	
	private void getItems() {
		showProgress(true);
		final StringRequest stringRequest = new StringRequest(Request.Method.POST,
				Api.url(ctx), response -> {
			showProgress(false);
			Print.d(ctx, response, "getItems");
			try {
				final JSONObject respObj = new JSONObject(response);
				if (Network.responseCode(respObj) == ApiConst.OK) {
					// The payload under data is parsed as a list of Country; an empty or missing
					// list shows the empty overlay instead of an adapter.
					ArrayList<Country> items = (new Gson()).fromJson(Network.data(respObj), new TypeToken<List<Country>>(){}.getType());
					if (items != null && items.size() > 0) {
						
						Print.d(ctx, "items.size() = "+items.size(), "getItems");
						
						binding.listItems.setLayoutManager(new LinearLayoutManager(ctx));
						final CountryAdptr adptr = new CountryAdptr(items);
						binding.listItems.setAdapter(adptr);
						
						// Tapping an item sets the result that AddAddrAct's country launcher reads
						// to fill its country row and id.
						adptr.setOnItemSelectedListener(item -> ActUtils.setResult(ctx, (new Intent()).putExtra("data", (new Gson()).toJson(item)), Activity.RESULT_OK));

						// The watcher is added only after data arrives, so text typed earlier
						// filters nothing; every later edit refilters the adapter.
						binding.fieldSearch.addTextChangedListener(new TextWatcher() {
							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count) {}

							@Override
							public void afterTextChanged(Editable s) {
								adptr.getFilter().filter(s);
							}
						});
					}
					else
						showNoData(true);
				}
				else
					Alerts.toast(ctx, Network.responseMessage(respObj));
			}
			catch (JSONException e) {
				Print.e(ctx, e.getMessage(), "getItems", true);
			}
		}, error -> {
			showProgress(false);
			Print.volleyError(ctx, error, "getItems", true);
		}) {
			// Only user_id is sent, since countries need no parent id.
			@Override
			protected Map<String, String> getParams() {
				HashMap<String, String> formData = Api.formData(ctx, "get_addr_countries");
				formData.put("user_id", User.id(ctx));
				Print.d(ctx, "formData = "+formData, "getItems");
				return formData;
			}
		};
		Network.addRequest(ctx, stringRequest);
	}

	
	/**
	 * showProgress(true) hides the empty overlay via showNoData(false), and showNoData(true) hides
	 * the spinner via showProgress(false). Only the true calls reach the other method, so the pair
	 * cannot call each other endlessly.
	 */
	private void showProgress(boolean show) {
		Visibility.show(findViewById(R.id.layoutProgress), show);
		if (show)
			showNoData(false);
	}
	
	private void showNoData(boolean show) {
		Visibility.show(findViewById(R.id.layoutNoData), show);
		if (show)
			showProgress(false);
	}
	
	
	@Override
	public void onBackPressed() {
		ActUtils.close(ctx);
	}
}
