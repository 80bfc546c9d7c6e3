/*
 * Looks up a single product by the id this screen was started with, then hands it on to checkout.
 * onCreate routes the back button to ActUtils.close and calls getDetails, which posts a
 * "get_prods" form through Volley. On an OK reply whose data holds at least one product, the first
 * product goes to CheckoutAct as JSON in the "data" extra. Most failures show a toast, and some of
 * them also close the screen.
 */
package com.norravia.acts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norravia.acts.databinding.ActGetProdDetailsBinding
import com.norravia.api.Api
import com.norravia.api.ApiConst
import com.norravia.debug.Print
import com.norravia.model.Prod
import com.norravia.user.User
import com.norravia.utils.ActUtils
import com.norravia.utils.Alerts
import com.norravia.utils.Network
import org.json.JSONException
import org.json.JSONObject

class GetProdDetailsAct : AppCompatActivity() {
    // init
    private val ctx: Context = this

    // vars
    private lateinit var binding: ActGetProdDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActGetProdDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back presses go through ActUtils.close instead of the default back handling.
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ActUtils.close(ctx)
            }
        })

        getDetails()
    }

    /**
     * Either queues one POST request or, when offline, toasts and closes. The result is handled
     * later in the listener or the error listener, not in this method.
     */
    private fun getDetails() {

        if (Network.isConnected(ctx)) {
            val url = Api.url(ctx)

            val listener = Response.Listener<String> { resp ->
                Print.d(ctx, "response = $resp", "getDetails")

                try {
                    val obj = JSONObject(resp.toString())
                    if (Network.responseCode(obj) == ApiConst.OK) {
                        val data = Network.data(obj)

                        // The TypeToken keeps the generic list type, so Gson reads the data as a
                        // JSON array of Prod.
                        val listType = object : TypeToken<List<Prod?>?>() {}.type
                        val items = Gson().fromJson<List<Prod>>(data, listType)

                        // An empty array (size 0) leads to the toast and close. With three
                        // products, only items[0] is sent on.
                        if (items != null && items.size > 0) {
                            val item = items[0]
                            ActUtils.open(
                                ctx,
                                Intent(ctx, CheckoutAct::class.java)
                                    .putExtra("data", Gson().toJson(item)),
                                true
                            )
                        } else {
                            Alerts.toast(ctx, "No product found")
                            ActUtils.close(ctx)
                        }
                    } else {
                        // A non-OK response code only shows the server message, and the screen
                        // stays open. The JSON error branch below does the same.
                        Alerts.toast(ctx, Network.responseMessage(obj))
                    }
                } catch (e: JSONException) {
                    Alerts.toast(ctx, e.message)
                }
            }

            // A Volley failure is logged, and then the screen closes.
            val errorListener = Response.ErrorListener { error ->
                Print.volleyError(ctx, error, "getDetails", true)
                ActUtils.close(ctx)
            }

            val req: StringRequest = object : StringRequest(Request.Method.POST, url, listener, errorListener) {
                // Volley calls this to build the POST body: Api.formData's map for "get_prods",
                // plus the user id and the item id from the intent's "id" extra.
                override fun getParams(): Map<String, String>? {
                    val formData = Api.formData(ctx, "get_prods")!!
                    formData["user_id"] = User.id(ctx)
                    formData["item_id"] = intent.getStringExtra("id")

                    Print.d(ctx, "formData = $formData", "getDetails")

                    return formData
                }
            }
            Network.addRequest(ctx, req)

        } else {
            Alerts.toast(ctx, "No internet")
            ActUtils.close(ctx)
        }
    }
}
