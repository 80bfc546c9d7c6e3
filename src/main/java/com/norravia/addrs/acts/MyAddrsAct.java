/*
 * Shows the user's saved addresses and lets them add or edit one in AddAddrAct. When started with
 * the "selectable" extra true, it also hands a chosen address back to the caller. onCreate
 * registers two result launchers, creates one shared list and adapter, and then calls getItems,
 * which appends the fetched addresses to that list. After an add, the list is cleared and fetched
 * again. After an edit, only the edited row is replaced, using clickedItemPosition, which is set
 * just before the editor opens.
 */
package com.norravia.addrs.acts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.MainAct;
import com.norravia.acts.databinding.ActMyAddrsBinding;
import com.norravia.addrs.adptrs.AddrAdptr;
import com.norravia.addrs.models.Addr;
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

public class MyAddrsAct extends AppCompatActivity
{
	private final Context ctx = this;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		binding = ActMyAddrsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);

		binding.btnBack.setOnClickListener(v -> onBackPressed());

		// Both launchers are registered in onCreate because the Activity Result API requires
		// registration before the activity is started.
		ActivityResultLauncher<Intent> arlAdditem = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(), result ->
				{
					if (result.getResultCode() == RESULT_OK)
					{
						// getItems appends with addAll, so clearing first keeps the reloaded list
						// from holding each address twice.
						if (items != null) { items.clear(); adptr.notifyDataSetChanged(); }
						getItems();
					}
				});
		binding.btnAddNew.setOnClickListener(v -> ActUtils.openActivityForResult(ctx, arlAdditem, new Intent(ctx, AddAddrAct.class)));

		/*
		 * Edit Item
		 * */
		ActivityResultLauncher<Intent> arlEditItem = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(), result ->
				{
					if (result.getResultCode() == RESULT_OK)
					{
						Intent dataIntent = result.getData();

						if (dataIntent != null)
						{
							// The editor returns the updated address as JSON in "data". It
							// replaces the row at clickedItemPosition, which must still index the
							// row that was opened, and the position then goes back to -1.
							Addr item = new Gson().fromJson(dataIntent.getStringExtra("data"), Addr.class);
							items.set(clickedItemPosition, item);
							adptr.notifyItemChanged(clickedItemPosition);
							clickedItemPosition = -1;
						}
					}
				});

		/*
		 * Selectable List
		 * */
		boolean showSelectableList = getIntent().getBooleanExtra("selectable", false);

		// The list and adapter are created once and reused. getItems and both result callbacks
		// change this same list and then notify the adapter.
		items = new ArrayList<>();
		adptr = new AddrAdptr(items, showSelectableList);
		binding.listItems.setLayoutManager(new LinearLayoutManager(ctx));
		binding.listItems.setAdapter(adptr);

		adptr.setOnEditClickListener(pos ->
		{
			// The row is remembered before launching, so the edit callback knows which item to
			// replace.
			clickedItemPosition = pos;
			ActUtils.openActivityForResult(ctx, arlEditItem,
					new Intent(ctx, AddAddrAct.class).putExtra("data", new Gson().toJson(items.get(pos))));
		});

		adptr.setOnItemSelectedListener(pos ->
		{
			Addr selectedItem = items.get(pos);
			// The chosen address is serialised so the caller can rebuild an Addr with Gson.
			ActUtils.setResult(ctx, new Intent().putExtra("data", new Gson().toJson(selectedItem)), RESULT_OK);
		});

		getItems();
	}

	private ArrayList<Addr> items;
	private AddrAdptr adptr;

	private void getItems()
	{
		// Showing progress also hides a no-data view left from an earlier empty load, for example
		// when the first address is added after an empty list.
		showProgress(true);

		StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
				response -> {
					showProgress(false);
					Print.d(ctx, response, "getItems");
					try
					{
						JSONObject respObj = new JSONObject(response);
						if (Network.responseCode(respObj) == ApiConst.OK)
						{

							ArrayList<Addr> newItems = new Gson().fromJson(Network.data(respObj),
									new TypeToken<List<Addr>>() { }.getType());
							// An empty or missing array shows the no-data view and leaves any
							// existing rows untouched.
							if (newItems != null && newItems.size() > 0)
							{
								items.addAll(newItems);

								Print.d(ctx, "items.size() = " + items.size(), "getItems");
								adptr.notifyDataSetChanged();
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
					showProgress(false);
					Print.volleyError(ctx, error, "getItems", true);
				})
		{ // to send parameters
			@Override
			protected Map<String, String> getParams()
			{
				// The request names the "get_my_addrs" action and adds only the id from User.id.
				// Volley reads it when it builds the POST body.
				HashMap<String, String> formData = Api.formData(ctx, "get_my_addrs");

				formData.put("user_id", User.id(ctx));

				Print.d(ctx, "formData = " + formData, "getItems");

				return formData;
			}
		};

		Network.addRequest(ctx, stringRequest);
	}

	private ActMyAddrsBinding binding;

	private void showProgress(boolean show)
	{
		Visibility.show(binding.layoutProgress.layoutProgress, show);
		if (show) showNoData(false);
	}

	private void showNoData(boolean show)
	{
		Visibility.show(binding.layoutNoData, show);
		if (show) showProgress(false);
	}

	/**
	 * A value of -1 means no edit is pending. The edit click listener sets it, and the edit result
	 * resets it.
	 */
	private int clickedItemPosition = -1;

	@Override
	public void onBackPressed()
	{
		// When this activity is the root of its task, back opens MainAct; otherwise it just
		// closes.
		if (isTaskRoot()) ActUtils.open(ctx, MainAct.class, true);
		else ActUtils.close(ctx);
	}
}
