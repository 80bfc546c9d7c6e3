/*
 * Submits a prepaid order as a multipart POST as soon as the screen is created. The order is read
 * from the JSON "order" intent extra, and each field becomes a text/plain part in a map seeded by
 * Api.formDataRequestBody with the action "add_order". An optional payment screenshot held in
 * TempVars.uriScreenshot is converted to PNG and attached as a file part. The map is sent through
 * a Retrofit PostDataService built against Api.baseUrl, and the asynchronous callback dismisses
 * the progress dialog before acting on the reply. Only a JSON code of 200 with a non-empty order
 * list opens OrderSuccessAct; other outcomes go through Alerts or Print.
 */
package com.norravia.acts;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.ActAddOrderCommonLayoutBinding;
import com.norravia.api.Api;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.Order;
import com.norravia.retrofit.PostDataService;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.FileUtils;
import com.norravia.utils.Inputs;
import com.norravia.utils.MyFile;
import com.norravia.utils.Network;
import com.norravia.utils.TempVars;
import com.norravia.utils.Vars;
import com.norravia.widgets.ProgressDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddNonCODOrderAct extends AppCompatActivity {
   private ActAddOrderCommonLayoutBinding b;
   private final Context ctx = this;

   @Override
   protected void onCreate(Bundle saveInstance) {
      super.onCreate(saveInstance);
      b = ActAddOrderCommonLayoutBinding.inflate(getLayoutInflater());
      setContentView(b.getRoot());
      com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, b.layoutParent);

      addOrder();
   }

   public void addOrder() {
      // Checked before the dialog is shown, so this early return has no dialog to dismiss.
      if (!Network.isConnected(ctx)) {
         Alerts.showErrorAndClose(ctx, "No internet!");
         return;
      }

      ProgressDialog pd = ProgressDialog.get(ctx, false, "Order submitting...");
      pd.show();
      Gson gson = new Gson();
      Order order = gson.fromJson(getIntent().getStringExtra("order"), Order.class);

      // Each field is wrapped as its own text/plain body so it travels as a separate form part.
      // Values are sent as given, except the password, address, details and name, which pass
      // through Inputs.recheck.
      RequestBody userId = RequestBody.create(User.id(ctx), MediaType.parse("text/plain"));
      RequestBody prodId = RequestBody.create(order.getProdId(), MediaType.parse("text/plain"));
      RequestBody qty = RequestBody.create(order.getQty(), MediaType.parse("text/plain"));
      RequestBody totalAmnt = RequestBody.create(order.getTotalAmnt(), MediaType.parse("text/plain"));
      RequestBody mapKey = RequestBody.create(order.getMapKey(), MediaType.parse("text/plain"));
      RequestBody accType = RequestBody.create(order.getAccType(), MediaType.parse("text/plain"));
      RequestBody accUNameOrEmail = RequestBody.create(order.getAccUNameOrEmail(), MediaType.parse("text/plain"));
      RequestBody accPass = RequestBody.create(Inputs.recheck(order.getAccPass()), MediaType.parse("text/plain"));
      RequestBody bkupCode = RequestBody.create(order.getBkupCode(), MediaType.parse("text/plain"));
      // The rechecked address is validated first. When Vars.isValid rejects it, the part still
      // goes out holding an empty string, so the server always receives an addr field.
      RequestBody addr = RequestBody.create(Vars.isValid(Inputs.recheck(order.getAddress())) ? Inputs.recheck(order.getAddress()) : "", MediaType.parse("text/plain"));
      RequestBody details = RequestBody.create(Inputs.recheck(order.getDetails()), MediaType.parse("text/plain"));
      RequestBody igId = RequestBody.create(order.getIgId(), MediaType.parse("text/plain"));
      RequestBody name = RequestBody.create(Inputs.recheck(order.getName()), MediaType.parse("text/plain"));
      RequestBody mobi = RequestBody.create(order.getMobi(), MediaType.parse("text/plain"));
      RequestBody email = RequestBody.create(order.getEmail(), MediaType.parse("text/plain"));
      RequestBody pStatus = RequestBody.create(order.getpStatus(), MediaType.parse("text/plain"));
      RequestBody pMethod = RequestBody.create(order.getpMethod(), MediaType.parse("text/plain"));
      RequestBody currency = RequestBody.create(order.getCurrency(), MediaType.parse("text/plain"));
      RequestBody pApp = RequestBody.create(order.getpApp(), MediaType.parse("text/plain"));
      RequestBody txnId = RequestBody.create(order.getTxnId(), MediaType.parse("text/plain"));
      RequestBody bankingName = RequestBody.create(order.getBankingName(), MediaType.parse("text/plain"));
      RequestBody bankingMobi = RequestBody.create(order.getBankingMobi(), MediaType.parse("text/plain"));
      // Same rule as the address: an invalid address id is sent as an empty string, not left out.
      RequestBody addrId = RequestBody.create(Vars.isValid(order.getAddrId()) ? order.getAddrId() : "", MediaType.parse("text/plain"));

      //create a map of data to pass along with the request
      Map<String, RequestBody> partMap = Api.formDataRequestBody(ctx, "add_order");
      // Keys put here are the form field names the server reads. They are added to the entries
      // formDataRequestBody already placed in the map, and they replace any entry with the same
      // key.
      partMap.put("user_id", userId);
      partMap.put("prod_id", prodId);
      partMap.put("qty", qty);
      partMap.put("total_amnt", totalAmnt);
      partMap.put("map_key", mapKey);
      partMap.put("acc_type", accType);
      partMap.put("acc_uname", accUNameOrEmail);
      partMap.put("acc_pass", accPass);
      partMap.put("bkup_code", bkupCode);
      partMap.put("addr", addr);
      partMap.put("details", details);
      partMap.put("igid", igId);
      partMap.put("name", name);
      partMap.put("mobi", mobi);
      partMap.put("email", email);
      partMap.put("pay_status", pStatus);
      partMap.put("pay_method", pMethod);
      partMap.put("currency", currency);
      partMap.put("pay_app", pApp);
      partMap.put("txn_id", txnId);
      partMap.put("banking_name", bankingName);
      partMap.put("banking_mobi", bankingMobi);
      partMap.put("addr_id", addrId);

      //Check if image selected or not
      Uri imgUri = TempVars.uriScreenshot;
      if (imgUri != null) {
         // The screenshot is re-encoded through FileUtils.convertProfileImage with a .png suffix.
         // A null result aborts the submission, and the dialog is dismissed first so it does not
         // stay on screen.
         imgUri = FileUtils.convertProfileImage(ctx, imgUri, ".png");
         if (imgUri == null) {
            Alerts.toast(ctx, "Failed to convert screenshot");
            pd.dismiss();
            return;
         }
         Print.d(ctx, "Image selected", "addOrder");
         try {
            File file = MyFile.from(ctx, imgUri);
            RequestBody reqFile = RequestBody.create(file, MediaType.parse("image/png"));
            // The key closes the quoted part name and appends a filename. When it is written into
            // the part's form-data header, this yields name="img"; filename="MyFileName.png".
            partMap.put("img\"; filename=\"MyFileName.png\"", reqFile);

            // img_path, holding the value from Path.orderImg, is sent only together with an image.
            RequestBody imgPath = RequestBody.create(Path.orderImg(ctx), MediaType.parse("text/plain"));
            partMap.put("img_path", imgPath);
         } catch (IOException e) {
            // A read failure from MyFile.from also aborts before any request is made, dismissing
            // the dialog.
            Print.e(ctx, e.getMessage(), "addOrder");
            Alerts.toast(ctx, e.getMessage());
            pd.dismiss();
            return;
         }
      } else {
         Print.d(ctx, "No image selected", "addOrder");
      }

      Print.d(ctx, "params = " + partMap, "addOrder");
      // A new Retrofit instance is built for each submission. The lenient Gson converter accepts
      // loosely formed JSON, while the raw ResponseBody below is parsed by hand.
      Retrofit retrofit = new Retrofit.Builder()
              .baseUrl(Api.baseUrl(ctx))
              .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
              .build();

      PostDataService postDataService = retrofit.create(PostDataService.class);
      Call<ResponseBody> call = postDataService.api(partMap);
      // enqueue runs the call off the main thread, and on Android it delivers onResponse or
      // onFailure on the main thread, where the dialog and alerts are used.
      call.enqueue(new Callback<ResponseBody>() {
         @Override
         public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            pd.dismiss();
            // Retrofit leaves body() null for a non-2xx HTTP status, so that case goes to
            // retrofitError. A 2xx reply whose JSON code is not 200 reaches the server-message
            // branch instead.
            if (response.body() != null) {
               try {
                  // string() consumes the body stream, so it is read once into json and reused
                  // from there.
                  String json = response.body().string();
                  Print.d(ctx, "json = " + json, "addOrder");
                  try {
                     JSONObject respObj = new JSONObject(json);
                     int respCode = Network.responseCode(respObj);
                     if (respCode == 200) {
                        Type type = new TypeToken<List<Order>>() {}.getType();
                        ArrayList<Order> orders = gson.fromJson(Network.data(respObj), type);
                        // A code of 200 is not enough on its own: data "[]" decodes to an empty
                        // list and is treated as a failure.
                        if (orders != null && orders.size() > 0) {
                           Order order1 = orders.get(0);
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
               } catch (IOException e) {
                  Print.e(ctx, e.getMessage(), "addOrder");
                  Alerts.showErrorAndClose(ctx, e.getLocalizedMessage());
               }
            } else {
               Print.retrofitError(ctx, response, "addOrder", true);
               onBackPressed();
            }
         }

         @Override
         public void onFailure(Call<ResponseBody> call, Throwable t) {
            pd.dismiss();
            Print.e(ctx, t.getMessage(), "addOrder");
            Alerts.showErrorAndClose(ctx, t.getMessage());
         }
      });
   }

   @Override
   public void onBackPressed() {
   }
}
