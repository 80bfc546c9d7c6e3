/*
 * Turns raw backend replies and Volley failures into usable JSON or a user-facing toast. A reply
 * is expected to be an object with a status object holding a code and a message, plus a data
 * field. getObj accepts only code 200; for any other code it shows the server's message and
 * returns null. The other helpers read status or data from such an object, either throwing
 * JSONException or catching it and falling back. Error handling uses a message from the HTTP body
 * when one exists and otherwise picks one by error type.
 */
package com.norravia.payjin.api;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.norravia.debug.Print;
import com.norravia.utils.Alerts;
import com.norravia.utils.Vars;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PjApiResp {
    public static JSONObject getObj(Context ctx, String response) {
        Print.d(ctx, "response = " + response);
        JSONObject respObj;
        try {
            respObj = new JSONObject(response);
            // Any other code, including 201 or 202, counts as failure here. A missing status
            // object or code takes the JSONException path and shows the generic message.
            if (respCode(respObj) != PjApiConst.OK) {
                Alerts.toast(ctx, respMsg(respObj));
                return null;
            }
            return respObj;
        } catch (JSONException e) {
            Print.e(ctx, "JSONException: " + e.getMessage());
            Alerts.toast(ctx, "Invalid server response!");
        }
        return null;
    }

    public static String respMsg(JSONObject jsonObject) throws JSONException {
        return jsonObject.getJSONObject(PjApiConst.ARRAY_STATUS).getString(PjApiConst.KEY_MSG);
    }

    /**
     * Never throws: a missing status object or message returns the fixed fallback text instead.
     */
    public static String respMsg(Context ctx, JSONObject jsonObject) {
        try {
            return jsonObject.getJSONObject(PjApiConst.ARRAY_STATUS).getString(PjApiConst.KEY_MSG);
        } catch (JSONException e) {
            Print.e(ctx, e.getMessage());
        }
        return "Invalid server response!";
    }

    public static int respCode(JSONObject jsonObject) throws JSONException {
        return jsonObject.getJSONObject(PjApiConst.ARRAY_STATUS).getInt(PjApiConst.KEY_CODE);
    }

    public static JSONObject firstObjFromDataArr(Context ctx, JSONObject jsonObject) {
        try {
            // An empty data array also throws here, since index 0 does not exist, so it returns
            // null and shows a toast.
            return jsonObject.getJSONArray("data").getJSONObject(0);
        } catch (JSONException e) {
            Print.e(ctx, "JSONException: " + e.getMessage());
            Alerts.toast(ctx, "Invalid server response!");
            return null;
        }
    }

    public static JSONObject dataObj(JSONObject jsonObject) throws JSONException {
        return jsonObject.getJSONObject("data");
    }

    public static String data(Context ctx, JSONObject jsonObject) {
        try {
            JSONArray dataArr = jsonObject.getJSONArray("data");
            // An empty array and a missing one both end as "[]", but only the missing case shows a
            // toast.
            if (dataArr.length() > 0)
                return dataArr.toString();
        } catch (JSONException e) {
            Print.e(ctx, "JSONException: " + e.getMessage());
            Alerts.toast(ctx, "Invalid server response!");
        }
        return new JSONArray().toString();
    }

    public static void volleyError(Context ctx, VolleyError error) {
        volleyError(ctx, error, true);
    }

    /**
     * Passing false keeps the logging but suppresses every toast.
     */
    public static void volleyError(Context ctx, VolleyError error, boolean isShowToast) {
        try {
            if (error.networkResponse != null) {
                // The body is decoded with the platform default charset, and the message is looked
                // up under message first, then statusMessage. A body that is not JSON lands in the
                // catch, whose toast shows the parser's text.
                String strJsonObj = new String(error.networkResponse.data);
                Print.e(ctx, strJsonObj);

                if (isShowToast) {
                    if (Vars.isValid(strJsonObj)) {
                        String msg = new JSONObject(strJsonObj).optString("message");
                        if (!Vars.isValid(msg))
                            msg = new JSONObject(strJsonObj).optString("statusMessage");
                        if (!Vars.isValid(msg))
                            msg = "Sever error";
                        Alerts.toast(ctx, msg);
                    } else Alerts.toast(ctx, "No response from server");
                }
            } else {
                Print.e(ctx, "Volley network response not found (" + error + ")");
                if (isShowToast) showVolleyErrorToast(ctx, error);
            }
        } catch (JSONException e) {
            Print.e(ctx, e.getMessage());
            if (isShowToast)
                Alerts.toast(ctx, e.getMessage());
        }
    }

    private static void showVolleyErrorToast(Context context, VolleyError error) {
        // The checks run in this order and the first matching type wins, so a subclass of an
        // earlier type gets that type's message.
        if (error instanceof NetworkError) {
            Alerts.toast(context, "Network error");
        } else if (error instanceof ServerError) {
            Alerts.toast(context, "Server error");
        } else if (error instanceof AuthFailureError) {
            Alerts.toast(context, "Connection authentication failed");
        } else if (error instanceof ParseError) {
            Alerts.toast(context, "Parse error");
        } else if (error instanceof TimeoutError) {
            Alerts.toast(context, "Connection time out");
        } else {
            Alerts.toast(context, "No response from server");
        }
    }
}
