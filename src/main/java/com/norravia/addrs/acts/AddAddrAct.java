/*
 * Shows one form that either adds a new address or edits an existing one, depending on whether the
 * launching Intent carries an Addr as JSON in its "data" extra. Country, division, district and
 * thana are picked in that order through four result launchers that open the list screens. Each
 * pick stores its id in a field and clears the ids below it when the id changes, and each lower
 * picker refuses to open until the level above has an id. submit checks every value, posts the
 * form with Volley and passes the outcome back to the opener as an activity result.
 */
package com.norravia.addrs.acts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.ActAddAddrBinding;
import com.norravia.addrs.models.Addr;
import com.norravia.addrs.models.Country;
import com.norravia.addrs.models.District;
import com.norravia.addrs.models.Division;
import com.norravia.addrs.models.Thana;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;
import com.norravia.utils.ViewsUtils;
import com.norravia.utils.Visibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class AddAddrAct extends AppCompatActivity {
	private final Context ctx = this;
	/**
	 * Non-null only in edit mode. It is decided once in onCreate and read again by submit, the
	 * response handler and getParams to choose the edit action, send item_id and shape the result.
	 */
	private Addr item;
	
	private ActAddAddrBinding binding;
	
	/**
	 * Ids of the chosen location levels, sent as form fields; each stays null until picked, or
	 * until a change higher up clears it. addrType is only ever set inside submit, from the
	 * checked toggle button.
	 */
	private String countryId, divisionId, districtId, thanaId, addrType;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.binding = ActAddAddrBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);
		
		binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
		
		// Without this extra, item stays null and the screen runs in add mode.
		if (getIntent().hasExtra("data"))
			item = (new Gson()).fromJson(getIntent().getStringExtra("data"), Addr.class);
		
		if (item != null) {
			binding.toolbar.txtToolbarTitle.setText(ctx.getString(R.string.edit_addr));
			// The default-address row is hidden when editing, but the checkbox state set below is
			// still sent by submit.
			Visibility.hide(binding.layoutDefaultAddr);
			
			binding.fieldFullName.setText(item.getFullName());
			binding.fieldPhNo.setText(item.getPhNo());
			binding.txtCountry.setText(item.getCountry());
			binding.txtDivision.setText(item.getDivision());
			binding.txtDistrict.setText(item.getDistrict());
			binding.txtThana.setText(item.getThana());
			binding.fieldArea.setText(item.getArea());
			binding.fieldAddress.setText(item.getAddress());
			
			ViewsUtils.setTextColors(ctx, R.color.colorFg,
					binding.txtCountry,
					binding.txtDivision,
					binding.txtDistrict,
					binding.txtThana);
			
			// Any label other than "home", compared case-insensitively, checks the office button.
			if (item.getLabel().toLowerCase().equals("home"))
				binding.btnTypeHome.setChecked(true);
			else
				binding.btnTypeOffice.setChecked(true);
			
			// The box starts checked only when both the shipping and billing flags are "1"; submit
			// then sends this one value for both flags.
			binding.cbDefaultAddr.setChecked(item.getIsDefShipping().equals("1") && item.getIsDefBilling().equals("1"));
			
			// Seeding the ids lets the lower pickers open straight away and lets the cascade
			// checks below notice when a level changes.
			countryId    = item.getCountryId();
			divisionId   = item.getDivisionId();
			districtId   = item.getDistrictId();
			thanaId      = item.getThanaId();
		}
		else {
			binding.toolbar.txtToolbarTitle.setText(ctx.getString(R.string.btn_add_new_addr));
			Visibility.show(binding.layoutDefaultAddr);
			
			binding.txtCountry.setText(ctx.getString(R.string.select_country));
			binding.txtDivision.setText(ctx.getString(R.string.select_division));
			binding.txtDistrict.setText(ctx.getString(R.string.select_district));
			binding.txtThana.setText(ctx.getString(R.string.select_thana));
			
			ViewsUtils.setTextColors(ctx, R.color.colorPrimary,
					binding.txtCountry,
					binding.txtDivision,
					binding.txtDistrict,
					binding.txtThana);
			
			binding.btnTypeHome.setChecked(true);
		}
		
		// Country result: the picker returns the chosen Country as JSON in the "data" extra.
		ActivityResultLauncher<Intent> arlSelectCountry = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					if (result.getResultCode() == RESULT_OK) {
						Intent  data = result.getData();
						if (data != null) {
							Country item = (new Gson()).fromJson(data.getStringExtra("data"), Country.class);
							
							binding.txtCountry.setText(item.getName());
							ViewsUtils.setTextColors(ctx, R.color.colorFg, binding.txtCountry);
							
							final String selectedId = item.getId();
							// Lower levels are cleared only when an earlier id exists and differs.
							// For example, countryId "1" with a new pick "2" clears division,
							// district and thana and restores their prompts, while re-picking "1"
							// keeps them.
							if (Vars.isValid(countryId) && !countryId.equals(selectedId)) {
								
								divisionId = null;
								districtId = null;
								thanaId    = null;
								
								binding.txtDivision.setText(getString(R.string.select_division));
								binding.txtDistrict.setText(getString(R.string.select_district));
								binding.txtThana.setText(getString(R.string.select_thana));
								
								ViewsUtils.setTextColors(ctx, R.color.colorPrimary,
										binding.txtDivision,
										binding.txtDistrict,
										binding.txtThana);
							}
							// This is assigned after the comparison above, because that comparison
							// needs the old value.
							countryId = selectedId;
						}
					}
				});
		binding.layoutCountry.setOnClickListener(v -> ActUtils.openActivityForResult(ctx, arlSelectCountry, (new Intent(ctx, CountriesAct.class))));

		ActivityResultLauncher<Intent> arlSelectDivision = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					if (result.getResultCode() == RESULT_OK) {
						Intent  data = result.getData();
						if (data != null) {
							Division item = (new Gson()).fromJson(data.getStringExtra("data"), Division.class);
							
							binding.txtDivision.setText(item.getName());
							ViewsUtils.setTextColors(ctx, R.color.colorFg, binding.txtDivision);
							
							final String selectedId = item.getId();
							// The same cascade one level down: a changed division clears district
							// and thana but leaves the country untouched.
							if (Vars.isValid(divisionId) && !divisionId.equals(selectedId)) {
								
								districtId = null;
								thanaId    = null;
								
								binding.txtDistrict.setText(getString(R.string.select_district));
								binding.txtThana.setText(getString(R.string.select_thana));
								
								ViewsUtils.setTextColors(ctx, R.color.colorPrimary,
										binding.txtDistrict,
										binding.txtThana);
							}
							divisionId = selectedId;
						}
					}
				});
		// Divisions are fetched for the chosen country, passed as the "id" extra; with no country
		// yet, the country row blinks instead.
		binding.layoutDivision.setOnClickListener(v -> {
			if (Vars.isValid(countryId))
				ActUtils.openActivityForResult(ctx, arlSelectDivision, (new Intent(ctx, DivisionsAct.class)).putExtra("id", countryId));
			else {
				Alerts.snackBar(binding.layoutParent, "Please select country");
				showSelectionWarning(binding.layoutCountry);
			}
		});

		ActivityResultLauncher<Intent> arlSelectDistrict = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					if (result.getResultCode() == RESULT_OK) {
						Intent  data = result.getData();
						if (data != null) {
							District item = (new Gson()).fromJson(data.getStringExtra("data"), District.class);
							
							binding.txtDistrict.setText(item.getName());
							ViewsUtils.setTextColors(ctx, R.color.colorFg, binding.txtDistrict);
							
							final String selectedId = item.getId();
							// A changed district clears only the thana, the last level.
							if (Vars.isValid(districtId) && !districtId.equals(selectedId)) {
								
								thanaId = null;
								
								binding.txtThana.setText(getString(R.string.select_thana));
								
								ViewsUtils.setTextColors(ctx, R.color.colorPrimary,
										binding.txtThana);
							}
							districtId = selectedId;
						}
					}
				});
		binding.layoutDistrict.setOnClickListener(v -> {
			if (Vars.isValid(divisionId))
				ActUtils.openActivityForResult(ctx, arlSelectDistrict, (new Intent(ctx, DistrictsAct.class)).putExtra("id", divisionId));
			else {
				Alerts.snackBar(binding.layoutParent, "Please select division");
				showSelectionWarning(binding.layoutDivision);
			}
		});
		
		ActivityResultLauncher<Intent> arlSelectThana = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					if (result.getResultCode() == RESULT_OK) {
						Intent  data = result.getData();
						if (data != null) {
							Thana item = (new Gson()).fromJson(data.getStringExtra("data"), Thana.class);
							
							binding.txtThana.setText(item.getName());
							
							// Thana is the bottom level, so nothing below it needs clearing.
							thanaId = item.getId();
							ViewsUtils.setTextColors(ctx, R.color.colorFg, binding.txtThana);
						}
					}
				});
		binding.layoutThana.setOnClickListener(v -> {
			if (Vars.isValid(districtId))
				ActUtils.openActivityForResult(ctx, arlSelectThana, (new Intent(ctx, ThanasAct.class)).putExtra("id", districtId));
			else {
				Alerts.snackBar(binding.layoutParent, "Please select district");
				showSelectionWarning(binding.layoutDistrict);
			}
		});
		
		// Starts in the idle state: submit button shown, its disabled copy hidden, all inputs
		// enabled.
		showProgress(false);
		
		binding.btnSubmit.setOnClickListener(v -> submit());
	}
	
	
	/**
	 * Reads the form, then either posts it when the network is up and every value passes
	 * Vars.isValid, or points the user at the first failing value.
	 */
	private void submit() {
		final String fullName = binding.fieldFullName.getText().toString();
		final String phNo     = binding.fieldPhNo.getText().toString();
		final String area     = binding.fieldArea.getText().toString();
		final String address  = binding.fieldAddress.getText().toString();
		
		// If neither button is checked, addrType keeps whatever value it had before.
		if (binding.btnTypeOffice.isChecked())
			addrType = "Office";
		else if (binding.btnTypeHome.isChecked())
			addrType = "Home";
		
		if (Network.isConnected(ctx)
				&& Vars.isValid(fullName)
				&& Vars.isValid(phNo)
				&& Vars.isValid(countryId)
				&& Vars.isValid(divisionId)
				&& Vars.isValid(districtId)
				&& Vars.isValid(thanaId)
				&& Vars.isValid(area)
				&& Vars.isValid(address)
				&& Vars.isValid(addrType)) {
			
			showProgress(true);
			// The POST body comes from getParams below, and the response handler decides which
			// result goes back to the opener.
			final StringRequest stringRequest = new StringRequest(Request.Method.POST,
					Api.url(ctx), response -> {
				showProgress(false);
				Print.d(ctx, response, "getItems");
				try {
					final JSONObject respObj = new JSONObject(response);
					if (Network.responseCode(respObj) == ApiConst.OK) {
						// Edit mode expects the server to return the saved address as a list. It
						// hands the first entry back as JSON in "data" with RESULT_OK; an empty or
						// missing list toasts an error and calls onBackPressed without that
						// result.
						if (item != null) {
							ArrayList<Addr> items = (new Gson()).fromJson(Network.data(respObj), new TypeToken<List<Addr>>(){}.getType());
							if (items != null && items.size() > 0) {
								Alerts.toast(ctx, "Submitted successfully");
								ActUtils.setResult(ctx, (new Intent())
												.putExtra("data", (new Gson()).toJson(items.get(0))),
										Activity.RESULT_OK);
							}
							else {
								Alerts.toast(ctx, "Something went wrong!");
								onBackPressed();
							}
						}
						else {
							// Add mode returns only an OK result, with no data attached.
							Alerts.toast(ctx, "Submitted successfully");
							ActUtils.setResultOk(ctx);
						}
					}
					else
						Alerts.toast(ctx, Network.responseMessage(respObj));
				}
				catch (JSONException e) {
					// A body that is not JSON is only logged; the progress state was already reset
					// at the top of the handler.
					Print.e(ctx, e.getMessage(), "getItems", true);
				}
			}, error -> {
				showProgress(false);
				Print.volleyError(ctx, error, "getItems", true);
			}) {
				// Volley calls this when it builds the request body, so it reads the ids and field
				// values as they stand at that moment. When editing, the edit action's map
				// replaces the add one and gains item_id.
				@Override
				protected Map<String, String> getParams() {
					HashMap<String, String> formData = Api.formData(ctx, "add_addr_users");
					if (item != null) {
						formData = Api.formData(ctx, "edit_addr_users");
						formData.put("item_id", item.getId());
					}
					formData.put("user_id",        User.id(ctx));
					formData.put("country_id",     countryId);
					formData.put("division_id",    divisionId);
					formData.put("district_id",    districtId);
					formData.put("thana_id",       thanaId);
					formData.put("area",           area);
					formData.put("address",        address);
					formData.put("full_name",      fullName);
					formData.put("ph_no",          phNo);
					formData.put("label",          addrType);
					// One checkbox drives both default flags: "1" when checked, "0" otherwise.
					final String isDef = binding.cbDefaultAddr.isChecked() ? "1" : "0";
					formData.put("is_def_shipping", isDef);
					formData.put("is_def_billing",  isDef);
					Print.d(ctx, "formData = "+formData, "getItems");
					return formData;
				}
			};
			Network.addRequest(ctx, stringRequest);
		}
		else {
			// This chain repeats the checks above in the same order, so only the first missing
			// value is flagged. Reaching the final else means every other value passed and only
			// addrType failed.
			if (!Network.isConnected(ctx))
				Alerts.snackBar(binding.layoutParent, "No internet!");
			
			else if (!Vars.isValid(fullName)) {
				binding.fieldFullName.requestFocus();
				binding.fieldFullName.setError("Required");
			}
			else if (!Vars.isValid(phNo)) {
				binding.fieldPhNo.requestFocus();
				binding.fieldPhNo.setError("Required");
			}
			else if (!Vars.isValid(countryId)) {
				Alerts.snackBar(binding.layoutParent, "Please select country");
				showSelectionWarning(binding.layoutCountry);
			}
			else if (!Vars.isValid(divisionId)) {
				Alerts.snackBar(binding.layoutParent, "Please select division");
				showSelectionWarning(binding.layoutDivision);
			}
			else if (!Vars.isValid(districtId)) {
				Alerts.snackBar(binding.layoutParent, "Please select district");
				showSelectionWarning(binding.layoutDistrict);
			}
			else if (!Vars.isValid(thanaId)) {
				Alerts.snackBar(binding.layoutParent, "Please select thana");
				showSelectionWarning(binding.layoutThana);
			}
			else if (!Vars.isValid(area)) {
				binding.fieldArea.requestFocus();
				binding.fieldArea.setError("Required");
			}
			else if (!Vars.isValid(address)) {
				binding.fieldAddress.requestFocus();
				binding.fieldAddress.setError("Required");
			}
			else
				Alerts.snackBar(binding.layoutParent, "Please select address type");
		}
	}
	
	
	/**
	 * While a request is in flight, this swaps the submit button for its disabled copy and
	 * disables every input, so the ids and fields cannot change underneath it; false reverses both
	 * steps.
	 */
	private void showProgress(boolean show) {
		if (show) {
			Visibility.show(binding.btnSubmitDisabled);
			Visibility.hide(binding.btnSubmit);
			
			ViewsUtils.disable(
					binding.fieldFullName,
					binding.fieldPhNo,
					binding.layoutCountry,
					binding.layoutDivision,
					binding.layoutDistrict,
					binding.layoutThana,
					binding.fieldArea,
					binding.fieldAddress,
					binding.tgAddrTypes,
					binding.cbDefaultAddr
			);
		}
		else {
			Visibility.hide(binding.btnSubmitDisabled);
			Visibility.show(binding.btnSubmit);
			
			ViewsUtils.enable(new View[]{
					binding.fieldFullName,
					binding.fieldPhNo,
					binding.layoutCountry,
					binding.layoutDivision,
					binding.layoutDistrict,
					binding.layoutThana,
					binding.fieldArea,
					binding.fieldAddress,
					binding.tgAddrTypes,
					binding.cbDefaultAddr
			});
		}
	}
	
	// Blinks the field background between warning and normal states
	private void showSelectionWarning(View v) {
		// With 300 ms the sequence is warning at 0, normal at 300, warning at 600 and normal again
		// at 900, each step posted to the main thread.
		final int delayMillis = 300;
		
		v.setBackgroundResource(R.drawable.bg_field_cif_addr_warn);
		new Handler(Looper.getMainLooper()).postDelayed(() -> v.setBackgroundResource(R.drawable.bg_field_cif_addr), delayMillis);
		new Handler(Looper.getMainLooper()).postDelayed(() -> v.setBackgroundResource(R.drawable.bg_field_cif_addr_warn), delayMillis * 2);
		new Handler(Looper.getMainLooper()).postDelayed(() -> v.setBackgroundResource(R.drawable.bg_field_cif_addr), delayMillis * 3);
	}
	
	
	/**
	 * Back, whether from the toolbar button or after a failed edit, goes through ActUtils.close
	 * instead of the default handling.
	 */
	@Override
	public void onBackPressed() {
		ActUtils.close(ctx);
	}
}
