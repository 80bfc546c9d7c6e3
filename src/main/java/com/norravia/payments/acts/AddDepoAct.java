/*
 * Takes one deposit from creation to its details screen. It either creates a deposit request on
 * the server and starts payment, or, when started with a deposit id, only checks that deposit's
 * status. Payment goes to a UPI app (the system chooser or an app the user picks) or to the QR
 * screen, and the two result launchers route each outcome to auto-capture, status polling or
 * marking the deposit failed. Every server call posts form data through the shared request queue
 * and reads the depoId field, so depoId must be set before any follow-up call builds its params.
 * Failures end in a dialog whose OK button leaves the screen.
 */
package com.norravia.payments.acts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.norravia.api.Api;
import com.norravia.debug.Print;
import com.norravia.model.Data;
import com.norravia.payments.frags.SelectAppFrag;
import com.norravia.payments.models.Tran;
import com.norravia.payments.utils.UpiPaymentResponse;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.TimeUtils;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class AddDepoAct extends AppCompatActivity {

  /**
   * Server id of the deposit, taken from the intent extra or from the create response, and sent by
   * every later request and in the UPI note.
   */
  private String depoId;
  private Data data;
  private final Context ctx = this;
  /**
   * isCancelApiRequest ends the status polling loop once the user leaves; isDetailsLoaded hides
   * the spinner in layoutProgress after the first pending status has been seen.
   */
  private boolean isCancelApiRequest = false, isDetailsLoaded = false;

  /**
   * Both launchers are registered in onCreate, before any request is sent, because result
   * launchers must be registered before the activity starts.
   */
  private ActivityResultLauncher<Intent> arlAddDepoByUPI, arlAddDepoByQR;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_add_depo);
    com.norravia.utils.System.setEdgeToEdgeEnforcement(this, AddDepoAct.this, findViewById(R.id.layoutParent));

    // Without a connection no launcher is registered and no request is sent; only the error dialog
    // is shown.
    if (Network.isConnected(ctx)) {

      // Cached app data that supplies the UPI id, the auto-capture flag and the support link used
      // later.
      data = Prefs.getData(ctx);

      // Pay by UPI
      arlAddDepoByUPI = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
          if (result.getData() != null) {
            // The UPI app returns its result text in the "response" extra; UpiPaymentResponse
            // reads the transaction id and status from it.
            String upiPaymentResponse = result.getData().getStringExtra("response");
            Log.d(getClass().getSimpleName(), "upiPaymentResponse = " + upiPaymentResponse);

            if (Vars.isValid(upiPaymentResponse)) {
              // determine payment status
              String txnId = UpiPaymentResponse.getTxnid(upiPaymentResponse);
              boolean isPaymentSuccess = UpiPaymentResponse.getStatus(upiPaymentResponse);

              // Auto-capture needs both a transaction id and a success status; anything else marks
              // the deposit failed with status "9".
              if (txnId != null && isPaymentSuccess)  {
                addBalByAutoCapture(txnId);
              } else {
                markFailed();
              }
            } else {
              /* the payment app gave no usable result, so instead of marking the deposit
               * as failed we fetch its status from the server
               */
              getDepoStatus();
            }
          } else {
            /* the payment app gave no usable result, so instead of marking the deposit
             * as failed we fetch its status from the server
             */
            getDepoStatus();
          }
        } else {
          // A cancelled or otherwise non-OK return from the UPI app or chooser counts as a failed
          // payment.
          markFailed();
        }
      });

      // Pay by QR
      arlAddDepoByQR = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // The QR screen reports OK both when closed by its button and when its timer runs out, so
        // both cases lead to a status check.
        if (result.getResultCode() == Activity.RESULT_OK) {

          // the QR page can't tell whether the payment went through, so fetch the status from the server
          getDepoStatus();

        } else {
          // Any other result, such as the QR screen closing after a QR encoding error, marks the
          // deposit failed.
          markFailed();
        }
      });


      // if "depo_id" is passed in intent, we only need to show details about the deposit,
      // otherwise we will request for a deposit
      if (getIntent().hasExtra("depo_id")) {
        // Viewing mode: only the status is fetched, and layoutProgress keeps its spinner until a
        // pending status sets isDetailsLoaded.
        depoId = getIntent().getStringExtra("depo_id");
        getDepoStatus();
      } else {
        // otherwise we will call addDepoReq(...) api
        String amount = getIntent().getStringExtra("amount");
        String type = getIntent().getStringExtra("type");
        // A type of "upi" selects UPI payment; any other value takes the QR path after the deposit
        // is created.
        addDepoReq(amount, type);
      }

      findViewById(R.id.btnClose).setOnClickListener(v -> onBackPressed());

    } else {
      showError("No internet!", "No internet!");
    }
  }

  /**
   * Creates the deposit on the server and stores its id, then starts payment: UPI with
   * auto-capture when the cached flag is "1", the plain UPI chooser otherwise, or the QR screen
   * for any type other than "upi".
   */
  private void addDepoReq(String amount, String type) {
    if (Network.isConnected(ctx)) {
      showDepoProgress(true);
      StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
              response -> {

                Print.d(ctx, response, "addDepoReq");
                try {
                  JSONObject respObj = new JSONObject(response);
                  // Only code 200 counts as success; any other code shows the server message both
                  // as a toast and in the error dialog.
                  if (Network.responseCode(respObj) == 200) {

                    JSONObject object = Network.firstObjFromDataArr(respObj);
                    // Stored before payment starts, because the payment note, the QR screen and
                    // every later request read depoId.
                    depoId = object.getString("id");

                    // Two ways are available to make the payment: UPI or QR

                    if (type.equals("upi")) {

                      if (data.getUpiCaptureOn().equals("1")) {
                        // then call upi payment action for automatic capture
                        payUsingUpiAutoCapture(amount);
                      } else {
                        payUsingUpiApps(amount);
                      }
                    } else {
                      // if user choose qr payment, the QR is generated on the fly and the user closes the page after paying
                      ActUtils.openActivityForResult(ctx, arlAddDepoByQR, new Intent(ctx, AddDepoByQrAct.class).putExtra("depo_id", depoId).putExtra("amount", amount));
                    }

                  } else {
                    Alerts.toast(ctx, Network.responseMessage(respObj));
                    showError(Network.responseMessage(respObj), Network.responseMessage(respObj));
                  }
                } catch (JSONException e) {
                  Print.e(ctx, e.getMessage(), "addDepoReq", false);
                  showError(e.getMessage(), e.getMessage());
                }
              },
              error -> {
                Print.volleyError(ctx, error, "addDepoReq", true);
                showError(error.toString(), error.toString());

              }) {
        @Override
        protected Map<String, String> getParams() {
          // Api.formData builds the base form for the action name, then the user, amount and
          // deposit type are added.
          HashMap<String, String> params = Api.formData(ctx, "add_depo_req");
          params.put("user_id", User.id(ctx));
          params.put("amount", amount);
          params.put("depo_type", type);
          Print.d(ctx, params.toString(), "addDepoReq");
          return params;
        }
      };
      Network.addRequest(ctx, stringRequest);
    } else {
      showError("No internet", "No internet");
    }
  }

  private void payUsingUpiApps(String amnt) {
    String upiId = data.getUpiId();
    String payeeName = getString(R.string.app_name);
    String paymentNote = "RID " + depoId;
    String currency = "INR";

    Uri uri = Uri.parse("upi://pay").buildUpon()
            .appendQueryParameter("pa", upiId)
            .appendQueryParameter("pn", payeeName)
            .appendQueryParameter("cu", currency)
            .appendQueryParameter("am", amnt)
            .appendQueryParameter("tn", paymentNote)
            .build();

    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(uri);

    Intent chooser = Intent.createChooser(intent, "Pay with");

    // Launches only when resolveActivity finds a handler; otherwise an error dialog is shown and
    // the deposit is not marked failed here.
    if (chooser.resolveActivity(getPackageManager()) != null) {
      ActUtils.openActivityForResult(ctx, arlAddDepoByUPI, chooser);
    } else {
      Alerts.toast(ctx, "No UPI app found");
      showError("No UPI payment apps found!", "No UPI payment apps found!");
    }

  }

  private void payUsingUpiAutoCapture(String amnt) {

    // AutoCapturing will be performed based on the selected app

    SelectAppFrag selectAppFrag = new SelectAppFrag();
    selectAppFrag.setOnSelectedListener(appPackageName -> {

      // A blank package name is treated as a cancelled choice, and a name for an app that is not
      // installed cannot be launched, so both go to the else branch.
      if (Vars.isValid(appPackageName) && com.norravia.utils.System.isAppInstalled(ctx, appPackageName)) {
        String upiId = data.getUpiId();
        String payeeName = getString(R.string.app_name);
        String paymentNote = "RID " + depoId;
        String currency = "INR";

        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", payeeName)
                .appendQueryParameter("cu", currency)
                .appendQueryParameter("am", amnt)
                .appendQueryParameter("tn", paymentNote)
                .build();

        // the app is installed, so call it to make the payment
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setPackage limits the intent to the chosen app, so the chooser offers only that target.
        intent.setPackage(appPackageName);
        intent.setData(uri);

        Intent chooser = Intent.createChooser(intent, "Pay with");

        if (chooser.resolveActivity(getPackageManager()) != null) {
          ActUtils.openActivityForResult(ctx, arlAddDepoByUPI, chooser);
        } else {
          Alerts.toast(ctx, "No UPI Payment App found!");
          // Unlike payUsingUpiApps, a missing handler here marks the deposit failed.
          markFailed();
        }

      } else {

        // Only picks the toast text: a chosen but missing app versus no choice at all.
        if (appPackageName != null && !appPackageName.isEmpty()) {
          Alerts.toast(ctx, "App not installed, please install the app first!");
        } else {
          Alerts.toast(ctx, "Payment cancelled!");
        }

        // update deposit to failed status
        markFailed();
      }


    });
    selectAppFrag.show(getSupportFragmentManager(), "Select an app to pay");

  }

  /**
   * Sends the transaction id returned by the UPI app for this deposit to the server, then on code
   * 200 fetches the status, which decides whether the details screen opens.
   */
  private void addBalByAutoCapture(String pTxnId) {
    if (Network.isConnected(ctx)) {
      showDepoStatus(true);

      // make a balance addition request
      StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
              response -> {

                Print.d(ctx, response, "addBal");

                try {
                  JSONObject respObj = new JSONObject(response);
                  if (Network.responseCode(respObj) == 200) {

                    // after finishing the transaction successfully then get the deposit status
                    // and determine wether to redirect on the details activity or not
                    isDetailsLoaded = true;
                    getDepoStatus();

                  } else {
                    Alerts.toast(ctx, Network.responseMessage(respObj));
                    showError(Network.responseMessage(respObj), Network.responseMessage(respObj));
                  }
                } catch (JSONException e) {
                  Print.e(ctx, e.getMessage(), "addBal", false);
                  showError(e.getMessage(), e.getMessage());
                }
              },
              error -> {
                Print.volleyError(ctx, error, "addBal", false);
                showError(error.toString(), error.toString());

              }) {
        @Override
        protected Map<String, String> getParams() {
          HashMap<String, String> params = Api.formData(ctx, "add_bal_by_api_auto_capture");
          params.put("depo_id", depoId);
          params.put("p_txn_id", pTxnId);
          Print.d(ctx, params.toString(), "addBal");
          return params;
        }
      };
      Network.addRequest(ctx, stringRequest);

    } else {
      showError("No internet", "No internet");
    }
  }

  /**
   * Fetches the deposit as a Tran and either opens the details screen or, while the status is "0",
   * requests it again at once. Polling stops when the status becomes "9" or "1", when the method
   * is not "3", when the user backs out, or on any other status, which leaves the screen as it is.
   */
  private void getDepoStatus() {

    if (Network.isConnected(ctx)) {

      showDepoStatus(true);
      StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
              response -> {
                Print.d(ctx, response, "getDepoStatus");
                try {
                  JSONObject respObj = new JSONObject(response);
                  if (Network.responseCode(respObj) == 200) {

                    // convert the Json data[0] to model
                    JSONObject object = Network.firstObjFromDataArr(respObj);
                    Tran tran = new Gson().fromJson(object.toString(), Tran.class);

                    // after every api call we will calculate time gap between the tran.getCreatedAt and current time and update the contact button visibility
                    long tranCreatedAt = Long.parseLong(tran.getCreatedAt());
                    long tMin = tranCreatedAt / (60);
                    long cMin = Long.parseLong(TimeUtils.unixTime()) / (60);
                    Visibility.show(findViewById(R.id.btnContactUs), cMin - tMin > 5);
                    // The listener is set again on each poll; it opens the support link from the
                    // cached data.
                    findViewById(R.id.btnContactUs).setOnClickListener(v -> ActUtils.openLink(ctx, data.getUpiSupportLink()));

                    // if "tran.getPayStatus()" is "9" or "1" or pay method is not "3" we will
                    // redirect on the details page. the two statuses are for Success and Failed Deposit
                    // and if tran.getPayStatus() == 0 and private var isCancelApiRequest == false, we will request the deposit tran details again

                    if (tran.getPayStatus().equals("9") || tran.getPayStatus().equals("1") || !tran.getPayMethod().equals("3")) {
                      ActUtils.open(ctx, new Intent(ctx, DepoDetailsAct.class).putExtra("depo_id", depoId), true);

                    } else {
                      // Polls again with no delay; onBackPressed sets isCancelApiRequest, which is
                      // what ends this loop when the user leaves.
                      if (tran.getPayStatus().equals("0") && !isCancelApiRequest) {
                        isDetailsLoaded = true;
                        getDepoStatus();
                      }
                    }

                  } else {
                    Alerts.toast(ctx, Network.responseMessage(respObj));
                    showError(Network.responseMessage(respObj), Network.responseMessage(respObj));
                  }
                } catch (JSONException e) {
                  Print.e(ctx, e.getMessage(), "updateTran", false);
                  showError(e.getMessage(), e.getMessage());
                }
              },
              error -> {
                Print.volleyError(ctx, error, "updateTran", true);
                showError(error.toString(), error.toString());

              }

      ) {
        @Override
        protected Map<String, String> getParams() {
          HashMap<String, String> params = Api.formData(ctx, "get_tran_details");
          params.put("depo_id", depoId);
          Print.d(ctx, params.toString(), "getDepoStatus");
          return params;
        }
      };
      Network.addRequest(ctx, stringRequest);
    } else {
      showError("No internet", "No internet");
    }
  }

  /**
   * Asks the server to set the deposit's status to "9", then toasts and opens the details screen.
   * Any successful HTTP response leads there whatever its body holds; only a network error shows
   * the dialog.
   */
  private void markFailed() {
    if (Network.isConnected(ctx)) {

      showDepoStatus(true);

      // update deposit to failed status
      StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
              response -> {
                Print.d(ctx, response, "markFailed");

                Alerts.toast(ctx, "Payment failed");
                ActUtils.open(ctx, new Intent(ctx, DepoDetailsAct.class).putExtra("depo_id", depoId), true);

              },
              error -> {
                Print.volleyError(ctx, error, "markFailed", true);
                showError(error.toString(), error.toString());
              }
      ) {
        @Override
        protected Map<String, String> getParams() {
          HashMap<String, String> params = Api.formData(ctx, "update_depo_req");
          params.put("depo_id", depoId);
          params.put("status", "9");
          Print.d(ctx, params.toString(), "markFailed");
          return params;
        }
      };
      Network.addRequest(ctx, stringRequest);
    } else {
      showError("No internet", "No internet");
    }
  }

  /**
   * The progress layout and the status layout are never shown together: showing one hides the
   * other.
   */
  private void showDepoProgress(boolean show) {
    Visibility.show(findViewById(R.id.layoutDepoProgress), show);
    // Hiding only when showing stops the two methods from calling each other without end, since
    // showDepoStatus(true) calls showDepoProgress(false), which does not call back.
    if (show) {
      showDepoStatus(false);
    }
  }

  private void showDepoStatus(boolean show) {
    Visibility.show(findViewById(R.id.layoutDepoStatus), show);
    if (show) {
      showDepoProgress(false);
      // The & on two booleans gives the same result as && here; the spinner shows only in viewing
      // mode before a pending status has been seen.
      Visibility.show(findViewById(R.id.layoutProgress), getIntent().hasExtra("depo_id") & !isDetailsLoaded);
    }
  }

  /**
   * Logs debugMsg, toasts msg and shows it in a dialog; OK dismisses the dialog and leaves through
   * onBackPressed, which also stops polling.
   */
  private void showError(String debugMsg, String msg) {
    Print.e(ctx, debugMsg, "showError");
    Alerts.toast(ctx, msg);

    Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_alert_no_title, false);
    dialog.show();
    TextView txtMsg = dialog.findViewById(R.id.txtMsg);
    txtMsg.setText(msg);

    dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
      dialog.dismiss();
      onBackPressed();
    });

  }

  /**
   * Sets the cancel flag before closing, so a status response that arrives later does not start
   * another poll.
   */
  @Override
  public void onBackPressed() {
    isCancelApiRequest = true;
    ActUtils.close(ctx);
  }
}
