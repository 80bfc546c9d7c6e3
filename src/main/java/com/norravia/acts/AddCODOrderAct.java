/*
 * Submits a cash-on-delivery order as soon as the screen is created. The order arrives as JSON in
 * the "order" intent extra, is parsed with Gson, and its fields are sent as a form POST through a
 * Volley StringRequest to Api.url with the action "add_cod_order". A progress dialog covers the
 * request and is dismissed in both the success and the error callback. Only a reply whose code is
 * 200 and whose data holds at least one order opens OrderSuccessAct; every other outcome is
 * reported through Alerts.
 */
package com.norravia.acts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.ActAddOrderCommonLayoutBinding;
import com.norravia.api.Api;
import com.norravia.debug.Print;
import com.norravia.model.Order;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Inputs;
import com.norravia.utils.Network;
import com.norravia.widgets.ProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCODOrderAct extends AppCompatActivity {
   private ActAddOrderCommonLayoutBinding b;
   private final Context ctx = this;

   @Override
   protected void onCreate(Bundle saveInstance) {
      super.onCreate(saveInstance);
      b = ActAddOrderCommonLayoutBinding.inflate(getLayoutInflater());
      setContentView(b.getRoot());
      com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, b.layoutParent);
      // The submission starts straight from onCreate with no user input on this screen, so each
      // time the activity is created, including a recreation, addOrder runs again.
      addOrder();
   }

   public void addOrder() {
      if (Network.isConnected(ctx)) {
         // The dialog stays up until one of the two Volley callbacks dismisses it.
         ProgressDialog pd = ProgressDialog.get(ctx, false, "Order submitting...");
         pd.show();
         Gson gson = new Gson();
         // Parsed once here and captured by getParams, which Volley calls later when it builds the
         // request body.
         Order order = gson.fromJson(getIntent().getStringExtra("order"), Order.class);

         StringRequest sReq = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            pd.dismiss();
            Print.d(ctx, response, "addOrder");
            try {
               JSONObject respObj = new JSONObject(response);
               int respCode = Network.responseCode(respObj);
               if (respCode == 200) {
                  // The anonymous TypeToken subclass keeps the List<Order> element type that
                  // erasure would drop, so Gson builds Order objects instead of generic maps.
                  Type type = new TypeToken<List<Order>>() {}.getType();
                  ArrayList<Order> orders = gson.fromJson(Network.data(respObj), type);
                  // A code of 200 alone is not taken as success: the data must also decode to a
                  // non-empty list, so data "[]" gives size 0 and falls to the error toasts.
                  if (orders != null && orders.size() > 0) {
                     ActUtils.open(ctx, OrderSuccessAct.class, true);
                  } else {
                     Alerts.errorToast(ctx);
                     Print.e(ctx, "Last record was not found");
                     Alerts.toast(ctx, "Something went wrong, please try again later.");
                  }
               } else {
                  Alerts.showErrorAndClose(ctx, Network.responseMessage(respObj));
               }
            } catch (JSONException e) {
               Print.e(ctx, e.getMessage(), "addOrder");
               Alerts.showErrorAndClose(ctx, e.getMessage());
            }
         }, error -> {
            pd.dismiss();
            Print.volleyError(ctx, error, "addOrder", true);
         }) {
            @Override
            protected Map<String, String> getParams() {
               HashMap<String, String> params = Api.formData(ctx, "add_cod_order");
               params.put("user_id", User.id(ctx));
               params.put("prod_id", order.getProdId());
               params.put("qty", order.getQty());
               params.put("total_amnt", order.getTotalAmnt());
               params.put("acc_type", order.getAccType());
               params.put("acc_uname", order.getAccUNameOrEmail());
               params.put("acc_pass", order.getAccPass());
               params.put("bkup_code", order.getBkupCode());
               params.put("details", Inputs.recheck(order.getDetails()));
               params.put("igid", order.getIgId());
               params.put("name", Inputs.recheck(order.getName()));
               params.put("mobi", order.getMobi());
               params.put("email", order.getEmail());
               params.put("currency", order.getCurrency());
               params.put("addr_id", order.getAddrId());
               // Keep account credentials out of the log
               HashMap<String, String> loggedParams = new HashMap<>(params);
               loggedParams.remove("acc_pass");
               loggedParams.remove("bkup_code");
               Print.d(ctx, "formData = " + loggedParams, "addOrder");
               return params;
            }
         };
         Network.addRequest(ctx, sReq);
      } else {
         Alerts.showErrorAndClose(ctx, "No internet!");
      }
   }

   @Override
   public void onBackPressed() {
   }
}
