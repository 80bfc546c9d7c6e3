/*
 * Runs a wallet deposit through a web payment page and reports the result to the backend. onCreate
 * adds the extra charge to the amount and calls getPaymentUrl. When the backend replies with code
 * 200, loadWebView opens the returned page, and each finished page's query string decides whether
 * submit or showErr runs. The progress, web view, success and failed screens are shown one at a
 * time by the show* methods, each hiding the others. A failed-transaction record is written to
 * Prefs before submit's outcome is known, and is cleared only when the backend returns a
 * transaction.
 */
package com.norravia.payments.acts

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norravia.acts.databinding.ActDepoByNagadBinding
import com.norravia.api.Api
import com.norravia.debug.Print
import com.norravia.notifs.NotifManager
import com.norravia.payments.models.NagadTxnDetails
import com.norravia.payments.models.Tran
import com.norravia.payments.utils.NgdStatusCode
import com.norravia.prefs.Prefs
import com.norravia.user.User
import com.norravia.utils.ActUtils
import com.norravia.utils.Alerts
import com.norravia.utils.Network
import com.norravia.utils.System
import com.norravia.utils.Vars
import com.norravia.utils.Visibility
import org.json.JSONException
import org.json.JSONObject

class DepoByNagadAct : AppCompatActivity() {
    val ctx: Context = this
    private lateinit var binding: ActDepoByNagadBinding
    /**
     * Amount without extra charges, kept as a string. submit sends it and showErr displays it. The
     * parameter of getPaymentUrl shadows it.
     */
    lateinit var amnt: String
    lateinit var extraCharge: String
    /**
     * Keeps submit to one call even if onPageFinished fires more than once for a success URL.
     */
    private var submitted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActDepoByNagadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Replaces the default back handling. Back always goes to exitWithSuccessResult, whatever
        // state the payment is in.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitWithSuccessResult()
            }
        })

        showProgressLayout(true)

        // Missing extras default to 0.0, so an amount of 500 is stored as "500.0".
        amnt = intent.getDoubleExtra("amount", 0.0).toString()
        extraCharge = intent.getDoubleExtra("extra_charges", 0.0).toString()
        // Example: amount 500.0 and extra_charges 10.0 give 510.0. That total is the price sent to
        // the payment page, while submit later sends the two parts separately.
        val txnAmnt = amnt.toDouble() + extraCharge.toDouble()
        
        getPaymentUrl(txnAmnt.toString())
    }

    /**
     * The parameter holds the total including charges and shadows the field, so getParams below
     * posts the total as price.
     */
    private fun getPaymentUrl(amnt: String) {
        if (Network.isConnected(ctx)) {
            val url = Api.baseUrl(ctx) + "/nagad/payment.php"
            val responseListener = Response.Listener<String> { response ->
                Print.d(ctx, "response = $response", "getPaymentUrl")
                try {
                    val jsonObj = JSONObject("$response")
                    val responseCode =
                        jsonObj.getJSONObject("responseStatus").getInt("responseCode")
                    val responseMessage =
                        jsonObj.getJSONObject("responseStatus").getString("responseMessage")
                    // Only responseCode 200 inside responseStatus leads to the web view. Any other
                    // code toasts the server's message and closes the screen.
                    if (responseCode == 200) {
                        val paymentUrl = jsonObj.getJSONObject("responseData")
                            .getString("paymentUrl")
                        jsonObj.getJSONObject("responseData")
                            .getString("orderId")
                        loadWebView(paymentUrl)
                    } else {
                        Alerts.toast(ctx, responseMessage)
                        ActUtils.close(ctx)
                    }
                } catch (e: JSONException) {
                    Print.e(ctx, e.message, "getPaymentUrl")
                    Alerts.toast(ctx, e.message)
                    ActUtils.close(ctx)
                }
            }

            val errorListener = Response.ErrorListener { error ->
                Print.volleyError(ctx, error, "getPaymentUrl", true)
                ActUtils.close(ctx)
            }

            val request: StringRequest = object : StringRequest(
                Method.POST,
                url,
                responseListener,
                errorListener
            ) {
                // Volley calls getParams to build the form-encoded body of the POST.
                override fun getParams(): Map<String, String> {
                    val formData = HashMap<String, String>()
                    formData["user_id"] = User.id(ctx)
                    formData["price"] = amnt
                    Print.d(ctx, "$formData", "getPaymentUrl")
                    return formData
                }
            }

            Network.addRequest(ctx, request)
        } else {
            Alerts.toast(ctx, "No internet")
            ActUtils.close(ctx)
        }
    }

    private fun loadWebView(paymentUrl: String) {
        //creating WebViewClient
        val webClient: WebViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Print.d(ctx, "URL: $url", "shouldOverrideUrlLoading")
                // Returning false lets the WebView load every URL itself; this override only logs.
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Showing the web view here also hides the progress layout once the first page has
                // rendered.
                showWebView(true)
                Print.d(ctx, "URL: $url", "onPageFinished")
                binding.mWebView.loadUrl("javascript:HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
                // Every finished page is checked for result parameters. A page with no status
                // parameter matches neither branch and leaves the web view as it is.
                val uri = Uri.parse(url)
                if (uri != null) {
                    val orderId = uri.getQueryParameter("order_id")
                    val status = uri.getQueryParameter("status")
                    val statusCode = uri.getQueryParameter("status_code")
                    val paymentRefId = uri.getQueryParameter("payment_ref_id")

                    // Success needs order_id and status to pass Vars.isValid, with status equal to
                    // "success" ignoring case, e.g. "SUCCESS".
                    if (Vars.isValid(orderId) && Vars.isValid(status) && status!!.lowercase() == "success") {
                        if (!submitted) {
                            submitted = true
                            submit("$paymentRefId", "$orderId")
                        }
                    } else {
                        // Any other valid status counts as a failure. Missing parameters are
                        // interpolated as the text "null" in the saved record.
                        if (Vars.isValid(status)) {
                            // Stores the field amnt, without charges, not the total that was
                            // charged.
                            saveFailedTxnDetails("failed", "$paymentRefId", amnt, extraCharge, "$orderId")
                            // NgdStatusCode maps status_code to a two-element array: index 0 is
                            // the title, index 1 is the message.
                            val arr = NgdStatusCode.getErrTitleAndMsg(statusCode)
                            val errTitle = arr[0]
                            val errMsg = arr[1]
                            Print.e(ctx, "Payment aborted", "loadWebView")
                            showErr(errTitle, errMsg, "$orderId")
                        }
                    }
                }
            }
        }

        binding.mWebView.settings.setJavaScriptEnabled(true)
        binding.mWebView.clearHistory()
        binding.mWebView.webViewClient = webClient
        binding.mWebView.loadUrl(paymentUrl)
    }

    private fun submit(paymentRefId: String, orderId: String) {
        showProgressLayout(true)

        val url = Api.url(ctx)
        val responseListener = Response.Listener<String> { response ->
            saveFailedTxnDetails("failed", paymentRefId, amnt, extraCharge, orderId)
            Print.d(ctx, "response = $response", "submit")
            try {
                val jsonObj = JSONObject("$response")
                if (Network.responseCode(jsonObj) == 200) {
                    val arr =
                        Gson().fromJson<ArrayList<Tran>>(
                            Network.data(jsonObj),
                            object : TypeToken<List<Tran>>() {}.type
                        )
                    // Code 200 with an empty or null list is still shown as a server error.
                    if (arr != null && arr.size > 0) {
                        saveFailedTxnDetails("success")
                        showSuccessLayout(true)

                        val tranObj = arr[0]
                        val newlyAddedBal = tranObj.amount
                        // Example: a balance of "100" plus an amount of "500" gives "600.0", which
                        // is then formatted for the notification.
                        val totalBal = (User.bdtBal(ctx).toDouble() + newlyAddedBal.toDouble()).toString()
                        val title = "Wallet deposit successful"
                        val body = "৳${System.formatToBDTStyle(newlyAddedBal)} successfully added " +
                                "to your wallet balance. Your updated wallet balance is " +
                                "৳${System.formatToBDTStyle(totalBal)}"
                        NotifManager.send(ctx, title, body)
                    } else {
                        showErr(
                            "An error occurred.",
                            "An error occurred on our server. Please contact customer support.",
                            orderId
                        )
                    }
                } else {
                    val respMsg = Network.responseMessage(jsonObj)
                    showErr("An error occurred", respMsg, orderId)
                }
            } catch (e: JSONException) {
                showErr("An error occurred", "${e.message}", orderId)
            }
        }

        // A network error also leaves the failed record in Prefs.
        val errorListener = Response.ErrorListener { error ->
            saveFailedTxnDetails("failed", paymentRefId, amnt, extraCharge, orderId)
            Print.volleyError(ctx, error, "submit", true)
            showErr("An error occurred", "$error", orderId)
        }

        val request: StringRequest =
            object : StringRequest(
                Method.POST,
                url,
                responseListener,
                errorListener
            ) {
                override fun getParams(): Map<String, String> {
                    // Unlike getPaymentUrl, which posts the sum, this request sends amount and
                    // extra charge as separate fields.
                    val formData = Api.formData(ctx, "add_depo_by_nagad_auto_capture")
                    formData["user_id"] = User.id(ctx)
                    formData["nagad_payment_ref_id"] = paymentRefId
                    formData["amnt"] = amnt
                    formData["extra_charge"] = extraCharge
                    Print.d(ctx, "formData = $formData", "submit")
                    return formData
                }
            }

        Network.addRequest(ctx, request)
    }

    /**
     * The defaults let the success path pass only the status.
     */
    private fun saveFailedTxnDetails(
        status: String,
        paymentRefId: String = "",
        amnt: String = "",
        extraChrg: String = "",
        orderId: String = ""
    ) {
        // Any status other than exactly "success" stores a record. "success" passes null to clear
        // the stored one.
        if (status != "success") {
            val obj = NagadTxnDetails().apply {
                this.paymentRefId = paymentRefId
                this.amount = amnt
                this.extraCharge = extraChrg
                this.status = status
                this.orderId = orderId
            }
            Prefs.saveNagadFailedTxnDetails(ctx, obj)
        } else {
            Prefs.saveNagadFailedTxnDetails(ctx, null)
        }
    }

    /**
     * Calling a show* method with true hides the other three, which keeps exactly one screen
     * visible. The nested calls pass false, so they don't cascade back.
     */
    private fun showProgressLayout(show: Boolean) {
        Visibility.show(binding.layoutProgress, show)
        if (show) {
            showSuccessLayout(false)
            showFailedLayout(false)
            showWebView(false)
        }
    }

    private fun showSuccessLayout(show: Boolean) {
        Visibility.show(binding.layoutSuccess, show)
        if (show) {
            showProgressLayout(false)
            showFailedLayout(false)
            showWebView(false)
            // The listener is set each time the layout is shown. Setting it again replaces the
            // earlier listener.
            binding.btnClose.setOnClickListener {
                exitWithSuccessResult()
            }
        }
    }

    private fun showFailedLayout(show: Boolean) {
        Visibility.show(binding.layoutFailed, show)
        if (show) {
            showProgressLayout(false)
            showSuccessLayout(false)
            showWebView(false)
            // The second close button behaves like the first and like back.
            binding.btnClose2.setOnClickListener {
                exitWithSuccessResult()
            }
        }
    }

    private fun showWebView(show: Boolean) {
        Visibility.show(binding.mWebView, show)
        if (show) {
            showProgressLayout(false)
            showSuccessLayout(false)
            showFailedLayout(false)
        }
    }

    private fun showErr(title: String, body: String, orderId: String = "") {
        // Shows the amount without extra charges.
        binding.txtAmnt.text = User.formatAmountToUserRegion(ctx, amnt, true)
        binding.txtErrTitle.text = title
        binding.txtErrBody.text = body
        // The order ID row is shown only for a valid ID, and nothing here hides it again.
        if (Vars.isValid(orderId)) {
            Visibility.show(binding.layoutPaymentRefId)
            binding.txtOrderId.text = orderId
            // Tapping the order ID copies it through System.copy.
            binding.txtOrderId.setOnClickListener {
                System.copy(ctx, orderId, "Order ID Copied")
            }
        }
        showFailedLayout(true)
    }

    /**
     * Shared by back and both close buttons. It sets an OK result whether or not the deposit
     * succeeded.
     */
    private fun exitWithSuccessResult() {
        ActUtils.setResultOk(ctx)
    }

}
