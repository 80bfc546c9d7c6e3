/*
 * Keeps the server settings as Gson JSON in Prefs under the key "api" and builds request data from
 * them. set stores an ApiModel, and url, baseUrl and both form builders read it back through get,
 * so set must have run before any of them. baseUrl resolves the stored base url through WbKey with
 * keys from FirebaseAuth and PreWbKey. url appends a further PreWbKey value, and the form builders
 * pair the stored auth id and key, passed through PreWbKey, with the caller's method name.
 */
package com.norravia.api;

import android.content.Context;

import com.google.gson.Gson;
import com.norravia.api.model.ApiModel;
import com.norravia.debug.Print;
import com.norravia.prefs.Prefs;
import com.norravia.security.FirebaseAuth;
import com.norravia.security.key.PreWbKey;
import com.norravia.security.key.WbKey;
import com.norravia.server_error.acts.ServerErrorAct;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Vars;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Api {
    /**
     * Prefs key under which the serialized ApiModel is kept.
     */
    private static final String API = "api";

    public static void set(Context ctx, ApiModel apiModel) {
        String apiJson = new Gson().toJson(apiModel);
        Print.d(ctx, "apiJson = " + apiJson, "Api > set");
        Prefs.save(ctx, API, apiJson);
    }

    public static ApiModel get(Context ctx) {
        String apiJson = Prefs.get(ctx, API);
        Print.d(ctx, "apiJson = " + apiJson, "Api > get");
        // Parses anew on each call, so every caller gets a fresh ApiModel, and changes to it are
        // not kept unless passed back to set.
        return new Gson().fromJson(apiJson, ApiModel.class);
    }

    /**
     * Resolution runs inside out: PreWbKey turns FirebaseAuth.keyOfKey() into a number, WbKey
     * combines that number with FirebaseAuth.key() to give a second number, and WbKey applies the
     * second number to the stored base url. Either parseInt throws NumberFormatException if its
     * input is not an integer.
     */
    public static String baseUrl(Context ctx) {
        // Resolves the stored base url with keys obtained through FirebaseAuth
        String encryptedBaseUrl = WbKey.get(
                Integer.parseInt(WbKey.get(
                        Integer.parseInt(PreWbKey.get(FirebaseAuth.keyOfKey())), FirebaseAuth.key())),
                get(ctx).getBaseUrl());

        Print.d(ctx, "baseUrl = " + encryptedBaseUrl, "Api > baseUrl");
        return encryptedBaseUrl;
    }

    public static String url(Context ctx) {

        String encryptedUrl = PreWbKey.get("");

        if (Vars.isValid(encryptedUrl)) {
            String url = baseUrl(ctx) + encryptedUrl;

            Print.d(ctx, "url = " + url, "Api > url");

            return url;
        } else {
            // When the appended part is not valid, the server error screen opens and the caller
            // receives an empty string instead of a url.
            ActUtils.open(ctx, ServerErrorAct.class);
            return "";
        }
    }

    private static String authId(Context ctx) {
        return PreWbKey.get(get(ctx).getAuthId());
    }

    private static String authKey(Context ctx) {
        return PreWbKey.get(get(ctx).getAuthKey());
    }

    /**
     * Holds the same three values as formDataRequestBody, but as plain strings, and each key comes
     * from PreWbKey.get.
     */
    public static HashMap<String, String> formData(Context ctx, String method) {
        HashMap<String, String> formData = new HashMap<>();
        formData.put(PreWbKey.get(""), authId(ctx));
        formData.put(PreWbKey.get(""), authKey(ctx));
        formData.put(PreWbKey.get(""), method);

        return formData;
    }

    /**
     * Wraps each value as a text/plain OkHttp RequestBody so the map can be sent as multipart
     * parts.
     */
    public static Map<String, RequestBody> formDataRequestBody(Context ctx, String method) {

        RequestBody authIdFile = RequestBody.create(authId(ctx), MediaType.parse("text/plain"));
        RequestBody authKeyFile = RequestBody.create(authKey(ctx), MediaType.parse("text/plain"));
        RequestBody methodPart = RequestBody.create(method, MediaType.parse("text/plain"));

        Map<String, RequestBody> formData = new HashMap<>();
        formData.put(PreWbKey.get(""), authIdFile);
        formData.put(PreWbKey.get(""), authKeyFile);
        formData.put(PreWbKey.get(""), methodPart);

        return formData;
    }

}
