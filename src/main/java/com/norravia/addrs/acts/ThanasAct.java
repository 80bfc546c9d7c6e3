/*
 * Fetches the thanas of one district from the API, shows them in a searchable list, and returns
 * the one the user taps to the caller as JSON in the "data" extra with RESULT_OK. The district id
 * comes from the launching intent's "id" extra and is sent by getItems, which onCreate calls once.
 * The adapter, the selection handler and the search watcher are created inside the success
 * response, so they exist only after a non-empty result. Showing either the progress view or the
 * no-data view hides the other.
 */
package com.norravia.addrs.acts;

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
import com.norravia.addrs.adptrs.ThanaAdptr;
import com.norravia.addrs.models.Thana;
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

public class ThanasAct extends AppCompatActivity
{
	private final Context ctx = this;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		binding = ActFilterableListBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);

		binding.btnBack.setOnClickListener(v -> onBackPressed());

		getItems();
	}

	private void getItems()
	{
		showProgress(true);

		StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
				response -> {
					// Hiding progress before parsing means a bad response body, caught below,
					// still leaves the spinner off.
					showProgress(false);
					Print.d(ctx, response, "getItems");
					try
					{
						JSONObject respObj = new JSONObject(response);
						// A non-OK code shows the response message as a toast and leaves the list
						// blank, without the no-data view.
						if (Network.responseCode(respObj) == ApiConst.OK)
						{
							ArrayList<Thana> items = new Gson().fromJson(Network.data(respObj),
									new TypeToken<List<Thana>>() { }.getType());
							// A missing or empty data array switches to the no-data view.
							if (items != null && items.size() > 0)
							{
								Print.d(ctx, "items.size() = " + items.size(), "getItems");

								binding.listItems.setLayoutManager(new LinearLayoutManager(ctx));
								ThanaAdptr adptr = new ThanaAdptr(items);
								binding.listItems.setAdapter(adptr);

								// The whole Thana is serialised, so the caller can rebuild it with
								// Gson.
								adptr.setOnItemSelectedListener(item ->
										ActUtils.setResult(ctx, new Intent().putExtra("data", new Gson().toJson(item)), RESULT_OK));

								binding.fieldSearch.addTextChangedListener(new TextWatcher()
								{
									@Override
									public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

									@Override
									public void onTextChanged(CharSequence s, int start, int before, int count) { }

									@Override
									public void afterTextChanged(Editable s)
									{
										// Each edit re-runs the adapter's filter on the complete
										// current text of the field.
										adptr.getFilter().filter(s);
									}
								});
							}
							else
							{
								showNoData(true);
							}
						}
						else Alerts.toast(ctx, Network.responseMessage(respObj));
					}
					catch (JSONException e) { Print.e(ctx, e.getMessage(), "getItems", true); }
				},
				error -> {
					// On a network error the spinner is hidden and the error goes to
					// Print.volleyError; the list stays blank.
					showProgress(false);
					Print.volleyError(ctx, error, "getItems", true);
				})
		{ // to send parameters
			@Override
			protected Map<String, String> getParams()
			{
				// "get_addr_thanas" names the API action. The district id is read from the intent
				// when Volley builds the body.
				HashMap<String, String> formData = Api.formData(ctx, "get_addr_thanas");

				formData.put("user_id", User.id(ctx));
				formData.put("district_id", getIntent().getStringExtra("id"));

				Print.d(ctx, "formData = " + formData, "getItems");

				return formData;
			}
		};

		Network.addRequest(ctx, stringRequest);
	}

	private ActFilterableListBinding binding;

	/**
	 * Each method only calls its partner with false, so the mutual calls stop after one step.
	 */
	private void showProgress(boolean show)
	{
		Visibility.show(findViewById(R.id.layoutProgress), show);
		if (show) showNoData(false);
	}

	private void showNoData(boolean show)
	{
		Visibility.show(findViewById(R.id.layoutNoData), show);
		if (show) showProgress(false);
	}

	@Override
	public void onBackPressed()
	{
		ActUtils.close(ctx);
	}
}
