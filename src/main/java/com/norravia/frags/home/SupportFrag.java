/*
 * Loads the app's support contact links from the server and binds them to the WhatsApp, Telegram
 * and Messenger buttons. getData shows the progress bar, posts a get_app_data request, and on an
 * OK reply gives each button a click handler that opens its link. Every path out of the request
 * hides the progress bar again.
 */
package com.norravia.frags.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.norravia.acts.MainAct;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class SupportFrag extends Fragment {

    private ProgressBar mProgressBar;
    /**
     * layoutData holds the three buttons and is hidden while the progress bar shows.
     */
    private LinearLayout layoutData, btnWhatsApp, btnTelegram, btnMessenger;

    private Context ctx;

    public SupportFrag() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        ctx = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.frag_support, container, false);
        if (getActivity() != null) Visibility.show(((MainAct)getActivity()).toolbar);

        mProgressBar = mView.findViewById(R.id.mProgressBar);
        layoutData = mView.findViewById(R.id.layoutData);
        btnWhatsApp = mView.findViewById(R.id.btnWhatsApp);
        btnTelegram = mView.findViewById(R.id.btnTelegram);
        btnMessenger = mView.findViewById(R.id.btnMessenger);
        // The request starts as soon as the views are found, so the buttons have no click handlers
        // until it succeeds.
        getData();

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Network.check(ctx, ((Activity)ctx).getClass());
    }

    private void getData() {
        // The connection is checked before the request is queued, with the host activity's class
        // passed along.
        Network.check(ctx, ((Activity)ctx).getClass());
        showProgress(true);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "getData");
                    try {
                        JSONObject respObj = new JSONObject(response);
                        if (Network.responseCode(respObj) == ApiConst.OK) {
                            JSONObject jo = Network.firstObjFromDataArr(respObj);
                            // A missing key throws JSONException and ends up in the catch below,
                            // so none of the buttons get a handler.
                            String whatsappLink = jo.getString("walink");
                            String telegramLink = jo.getString("telglink");
                            String messengerLink = jo.getString("msnglink");

                            // Each handler keeps its link string. An empty or invalid link shows a
                            // toast instead of opening anything.
                            btnWhatsApp.setOnClickListener(v -> {
                                if (Vars.isValid(whatsappLink)) ActUtils.openLink(ctx, whatsappLink);
                                else Alerts.toast(ctx, "Not available right now");
                            });
                            btnTelegram.setOnClickListener(v -> {
                                if (Vars.isValid(telegramLink)) ActUtils.openLink(ctx, telegramLink);
                                else Alerts.toast(ctx, "Not available right now");
                            });
                            btnMessenger.setOnClickListener(v -> {
                                if (Vars.isValid(messengerLink)) ActUtils.openLink(ctx, messengerLink);
                                else Alerts.toast(ctx, "Not available right now");
                            });

                            showProgress(false);
                        }
                        else {
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                            showProgress(false);
                        }
                    } catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "getData", true);
                        showProgress(false);
                    }
                },
                error -> {
                    Print.volleyError(ctx, error, "getData", true);
                    showProgress(false);
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Only the base fields for the get_app_data action are sent. The request carries
                // no user-specific values.
                final HashMap<String, String> formData = Api.formData(ctx, "get_app_data");
                Print.d(ctx, "formData = "+formData.toString(), "getData");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }


    /**
     * The progress bar and the data layout are shown as opposites, so exactly one of them is
     * visible.
     */
    private void showProgress(boolean show) {
        Visibility.show(mProgressBar, show);
        Visibility.show(layoutData, !show);
    }

}
