/*
 * Wraps android.util.Log debug and error output behind one constant flag, tagging entries with
 * either a given tag or the simple class name of the passed Context, and optionally echoing the
 * message as a toast through Alerts. When a function name is given, the entry is prefixed as
 * "funcName > msg". The network helpers turn a failed Volley or Retrofit call into log lines and
 * toasts: a server response body is reported when there is one, and otherwise the error's type or
 * a fixed note is.
 */
package com.norravia.debug;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.norravia.utils.Alerts;
import com.norravia.utils.Vars;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class Print {

    /**
     * Gates every log and toast in the d and e overloads; the network helpers log only through
     * those overloads, but their own Alerts.toast calls do not check this flag.
     */
    private static final boolean print = true;

    public static void d(Context ctx, String msg) {
        if (print) Log.d(ctx.getClass().getSimpleName(), msg);
    }

    /**
     * The toast sits inside the flag check, so turning logging off also stops these toasts.
     */
    public static void d(Context ctx, String msg, boolean showToast) {
        if (print) {
            Log.d(ctx.getClass().getSimpleName(), msg);
            if (showToast) Alerts.toast(ctx, msg);
        }
    }

    public static void d(Context ctx, String msg, String funcName) {
        // With msg "timeout" and funcName "getBalance", the entry reads "getBalance > timeout".
        if (print) Log.d(ctx.getClass().getSimpleName(), funcName + " > " + msg);
    }

    /**
     * The log line carries the funcName prefix, but the toast shows only the bare msg.
     */
    public static void d(Context ctx, String msg, String funcName, boolean showToast) {
        if (print) {
            Log.d(ctx.getClass().getSimpleName(), funcName + " > " + msg);
            if (showToast) Alerts.toast(ctx, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (print) Log.d(tag, msg);
    }

    public static void d(String tag, String msg, String funcName) {
        if (print) Log.d(tag, funcName + " > " + msg);
    }

    public static void e(Context ctx, String msg) {
        if (print) Log.e(ctx.getClass().getSimpleName(), msg);
    }

    public static void e(String tag, String msg, String funcName) {
        if (print) Log.e(tag, funcName + " > " + msg);
    }

    public static void e(Context ctx, String msg, boolean showToast) {
        if (print) {
            Log.e(ctx.getClass().getSimpleName(), msg);
            if (showToast) Alerts.toast(ctx, msg);
        }
    }

    public static void e(Context ctx, String msg, String funcName) {
        if (print) Log.e(ctx.getClass().getSimpleName(), funcName + " > " + msg);
    }

    public static void e(Context ctx, String msg, String funcName, boolean showToast) {
        if (print) {
            Log.e(ctx.getClass().getSimpleName(), funcName + " > " + msg);
            if (showToast) Alerts.toast(ctx, msg);
        }
    }

    /**
     * Logs the raw response body when Volley received one and shows no toast in that case; without
     * a response it logs the error and always shows a toast chosen by error type.
     */
    public static void volleyError(Context ctx, VolleyError error, String funcName) {
        if (error.networkResponse != null) {
            // The body bytes are decoded with the platform default charset.
            String strJsonObj = new String(error.networkResponse.data);
            Print.e(ctx, strJsonObj, funcName);
        } else {
            Print.e(ctx, "Volley network response not found (" + error + ")", funcName);
            showVolleyErrorToast(ctx, error);
        }
    }

    /**
     * With showToast set, a non-empty body is parsed as JSON and its message field is toasted,
     * while a body that Vars.isValid rejects gets a fixed fallback text.
     */
    public static void volleyError(Context ctx, VolleyError error, String funcName, boolean showToast) {
        try {
            if (error.networkResponse != null) {
                String strJsonObj = new String(error.networkResponse.data);
                Print.e(ctx, strJsonObj, funcName);
                if (showToast) {
                    if (Vars.isValid(strJsonObj)) {
                        JSONObject respObj = new JSONObject(strJsonObj);
                        Alerts.toast(ctx, respObj.getString("message"));
                    } else {
                        Alerts.toast(ctx, "No response from server");
                    }
                }
            } else {
                Print.e(ctx, "Volley network response not found (" + error + ")", funcName);
                if (showToast) {
                    showVolleyErrorToast(ctx, error);
                }
            }
        } catch (JSONException e) {
            // Reached when the body is not JSON or has no message key; this toast is shown even
            // when showToast is false.
            Print.e(ctx, e.getMessage(), funcName);
            Alerts.toast(ctx, e.getMessage());
        }
    }

    /**
     * Branches are tested in order and the first instanceof match wins, so subclasses are reported
     * under their listed parent and unmatched types get the generic text.
     */
    private static void showVolleyErrorToast(Context ctx, VolleyError error) {
        if (error instanceof NetworkError) {
            Alerts.toast(ctx, "Network error");
        } else if (error instanceof ServerError) {
            Alerts.toast(ctx, "Server error");
        } else if (error instanceof AuthFailureError) {
            Alerts.toast(ctx, "Connection authentication failed");
        } else if (error instanceof ParseError) {
            Alerts.toast(ctx, "Parse error");
        } else if (error instanceof TimeoutError) {
            Alerts.toast(ctx, "Connection time out");
        } else {
            Alerts.toast(ctx, "No response from server");
        }
    }

    /**
     * Logs a fixed "Response body is null" line first, then takes the most specific text
     * available: the error body contents, the exception message if reading the body fails, or a
     * fixed note when there is no error body.
     */
    public static void retrofitError(Context ctx, Response<ResponseBody> resp, String funcName, boolean showToast) {
        String errorMsgGotten;
        Print.e(ctx, "Response body is null", funcName);
        if (resp.errorBody() != null) {
            try {
                // An OkHttp response body can be read only once, so the text is kept in errBody
                // and reused for both the log and the toast.
                String errBody = resp.errorBody().string();
                Print.e(ctx, "Error body = " + errBody, funcName);
                errorMsgGotten = errBody;
            }
            catch (Exception e) {
                String respErrStr = e.getMessage();
                Print.e(ctx, "Error body exception: " + respErrStr, funcName);
                errorMsgGotten = respErrStr;
            }
        } else {
            String errToShow = "Error body is null";
            Print.e(ctx, errToShow, funcName);
            errorMsgGotten = errToShow;
        }
        if (showToast) Alerts.toast(ctx, errorMsgGotten);
    }

}
