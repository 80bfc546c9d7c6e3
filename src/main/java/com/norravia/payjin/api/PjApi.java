/*
 * Builds the parts of backend requests. The base url is recovered from a Base64 value kept in
 * preferences. The form fields always carry an auth id, an auth key and a method name, either as
 * plain strings for Volley or as text/plain OkHttp bodies. saveApiKey must run before url, or url
 * shows a toast and returns the stored value undecoded. createVolleyRequest sends a prepared
 * request through the shared queue with a single attempt.
 */
package com.norravia.payjin.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.norravia.debug.Print;
import com.norravia.payjin.storage.PjPrefs;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PjApi {

    public static void saveApiKey(Context ctx, String apiKey) {
        PjPrefs.saveString(ctx, "api_key", apiKey);
    }

    public static String getApiKey(Context ctx) {
        return PjPrefs.getString(ctx, "api_key");
    }

    public static String url(Context ctx) {
        // the stored API key is the Base64-encoded API url
        String apiUrl = getApiKey(ctx);

        if (Vars.isValid(apiUrl))
            apiUrl = PjApiAuth.decrypt(apiUrl);
        else Alerts.toast(ctx, "API Key not found!");

        return apiUrl;
    }

    private static String authId(Context ctx) {
        return PjApiConst.AUTH_ID;
    }

    private static String authKey(Context ctx) {
        return PjApiConst.AUTH_KEY;
    }

    public static HashMap<String, String> formData(Context ctx, String method) {
        HashMap<String, String> formData = new HashMap<>();

        // The field names are stored Base64-encoded and decoded on each call, and the same three
        // names appear in all three builders, so a rename must be made in each.
        formData.put(PjApiAuth.decrypt("YXV0aF9pZA=="), authId(ctx));
        formData.put(PjApiAuth.decrypt("YXV0aF9rZXk="), authKey(ctx));
        formData.put(PjApiAuth.decrypt("bWV0aG9k"), method);

        // keep the auth key out of the log
        HashMap<String, String> logData = new HashMap<>(formData);
        // Only the copy loses the key; the returned map still holds it.
        logData.remove(PjApiAuth.decrypt("YXV0aF9rZXk="));
        Print.d(ctx, "formData = " + logData, method);
        return formData;
    }

    public static HashMap<String, String> formData(Context ctx, String method, PjApiParams params) {
        HashMap<String, String> formData = new HashMap<>();

        formData.put(PjApiAuth.decrypt("YXV0aF9pZA=="), authId(ctx));
        formData.put(PjApiAuth.decrypt("YXV0aF9rZXk="), authKey(ctx));
        formData.put(PjApiAuth.decrypt("bWV0aG9k"), method);
        // Params are added after the fixed fields, so a param with the same key name overwrites
        // the auth id, the auth key or the method.
        for (int i = 0; i < params.size(); i++) {
            formData.put(params.getKeyName(i), params.getKeyValue(i));
        }

        // keep the auth key out of the log
        HashMap<String, String> logData = new HashMap<>(formData);
        logData.remove(PjApiAuth.decrypt("YXV0aF9rZXk="));
        Print.d(ctx, "formData = " + logData, method);
        return formData;
    }

    /**
     * Carries the same three fields, wrapped as text/plain bodies for a multipart call, and unlike
     * formData it logs nothing.
     */
    public static Map<String, RequestBody> formDataRequestBody(Context ctx, String method) {
        RequestBody _auth_id = RequestBody.create(MediaType.parse("text/plain"), authId(ctx));
        RequestBody _auth_key = RequestBody.create(MediaType.parse("text/plain"), authKey(ctx));
        RequestBody _method = RequestBody.create(MediaType.parse("text/plain"), method);

        Map<String, RequestBody> formData = new HashMap<>();

        formData.put(PjApiAuth.decrypt("YXV0aF9pZA=="), _auth_id);
        formData.put(PjApiAuth.decrypt("YXV0aF9rZXk="), _auth_key);
        formData.put(PjApiAuth.decrypt("bWV0aG9k"), _method);

        return formData;
    }

    public static void createVolleyRequest(Context context, StringRequest stringRequest) {
        // A 30000 ms timeout with zero retries gives exactly one attempt, so a slow server
        // produces a TimeoutError after 30 s instead of a repeated request.
        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy(
                        30000,
                        0,// no retries
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
        );

        Network.queue(context).add(stringRequest);
    }
}
