/*
 * Starts a payment on a separate payment server and reports its outcome. The add-money button
 * posts the user id and price to payment.php. On responseCode 200 it keeps the returned orderId
 * and opens Nagad2Act with the paymentUrl. onResume, which also runs when the user comes back from
 * that page, posts the orderId to check_status.php. On 200 it shows a non-cancelable dialog with
 * the first record and clears orderId, so a completed order is checked only once. Both replies are
 * read from responseStatus and responseData, not through the app's common API helpers.
 */
package com.norravia.acts;

import static com.norravia.debug.Print.d;
import static com.norravia.debug.Print.e;
import static com.norravia.debug.Print.volleyError;
import static com.norravia.utils.ActUtils.open;
import static com.norravia.utils.Alerts.toast;
import static com.norravia.utils.Network.addRequest;
import static com.norravia.utils.Network.isConnected;
import static com.norravia.utils.System.setEdgeToEdgeEnforcement;
import static com.norravia.utils.Vars.isValid;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NagadAct extends AppCompatActivity {
    private final Context ctx = this;
    /**
     * orderId is null until a payment request succeeds and is reset to null after a successful
     * status check. While it is set, every onResume asks the server for the status again.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_nagad);
        setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));

        findViewById(R.id.btnAddMoney).setOnClickListener(v -> payment());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first launch orderId is still null, so the check is skipped. The useful check
        // happens on the resume after returning from the payment page.
        checkPaymentStatus();
    }

    private void payment() {
        if (isConnected(ctx)) {
            // The endpoint is built from the nagad_server string resource plus a fixed path, not
            // from Api.url.
            String url = getString(R.string.nagad_server) + "/storefront/nagad/payment.php";
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    response -> {
                        d(ctx, response, "payment");

                        try {
                            JSONObject respObj = new JSONObject(response);

                            // Missing responseStatus fields throw JSONException, which the catch
                            // turns into a log entry and a toast.
                            int responseCode = respObj.getJSONObject("responseStatus").getInt("responseCode");
                            String responseMessage = respObj.getJSONObject("responseStatus").getString("responseMessage");

                            if (responseCode == 200) {
                                // orderId is stored before the payment page opens, so it is
                                // already set when this activity resumes.
                                orderId = respObj.getJSONObject("responseData").getString("orderId");
                                String paymentUrl = respObj.getJSONObject("responseData").getString("paymentUrl");

                                // open the payment page in a WebView
                                open(ctx, new Intent(ctx, Nagad2Act.class).putExtra("url", paymentUrl));

                            } else {
                                toast(ctx, responseMessage);
                            }
                        } catch (JSONException e) {
                            e(ctx, e.getMessage(), "payment");
                            toast(ctx, e.getMessage());
                        }

                    }, error -> volleyError(ctx, error, "payment", true)) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("user_id", User.id(ctx));
                    // Only user_id and a fixed price of "1" are sent in the form body.
                    params.put("price", "1");
                    d(ctx, params.toString(), "payment");
                    return params;
                }
            };
            addRequest(ctx, stringRequest);

        } else {
            toast(ctx, "No internet");
        }
    }

    private void checkPaymentStatus() {
        // When offline, every resume shows the toast, even when no order is waiting.
        if (isConnected(ctx)) {

            if (isValid(orderId)) {
                String url = getString(R.string.nagad_server) + "/storefront/nagad/check_status.php";
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                        response -> {
                            d(ctx, response, "checkPaymentStatus");

                            try {
                                JSONObject respObj = new JSONObject(response);

                                int responseCode = respObj.getJSONObject("responseStatus").getInt("responseCode");
                                String responseMessage = respObj.getJSONObject("responseStatus").getString("responseMessage");

                                // A non-200 status keeps orderId, so each later resume queries the
                                // same order again.
                                if (responseCode == 200) {
                                    // orderId is cleared before the record is parsed. If
                                    // responseData has no first element, the JSONException shows a
                                    // toast, but the order is no longer rechecked.
                                    orderId = null;
                                    JSONObject obj = respObj.getJSONArray("responseData").getJSONObject(0);
                                    Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_alert_no_title);
                                    dialog.setCancelable(false);
                                    TextView txtMsg = dialog.findViewById(R.id.txtMsg);
                                    // The first record's raw JSON text is appended to the success
                                    // message.
                                    String msg = "Payment was successful! \n\n" +  obj.toString();
                                    txtMsg.setText(msg);
                                    dialog.findViewById(R.id.btnOk).setOnClickListener((vv) -> dialog.dismiss());
                                } else {
                                    toast(ctx, responseMessage);
                                }
                            } catch (JSONException e) {
                                e(ctx, e.getMessage(), "checkPaymentStatus");
                                toast(ctx, e.getMessage());
                            }

                        }, error -> volleyError(ctx, error, "checkPaymentStatus", true)) {
                    @Override
                    protected Map<String, String> getParams() {
                        HashMap<String, String> params = new HashMap<>();
                        // getParams runs when Volley builds the request body and reads the orderId
                        // field at that moment.
                        params.put("order_id", orderId);
                        d(ctx, params.toString(), "checkPaymentStatus");
                        return params;
                    }
                };
                addRequest(ctx, stringRequest);
            }

        } else {
            toast(ctx, "No internet");
        }
    }

    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }
}
