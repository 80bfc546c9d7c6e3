/*
 * Shows a bottom sheet where the user enters an invite code, or, if the stored user already has a
 * referrer, shows the success state with that referrer's code loaded from the server. onCreateView
 * picks the state from User.refBy. applyCode posts the code with Volley, and on an OK reply stores
 * the returned user, shows success and closes the sheet after three seconds. showApplyingProgress
 * and showLayoutSuccess switch the same views between editing, submitting and done. Every
 * dismissal sets the invitation-code-asked preference.
 */
package com.norravia.frags.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class InviteCodeFrag extends BottomSheetDialogFragment {
    /**
     * Set in onAttach before any view exists. Every helper and network callback reads it,
     * including responses that arrive after the sheet is gone.
     */
    private Context ctx;
    private TextInputEditText fieldInviteCode;
    private ProgressBar mProgressBar;
    private TextView btnSubmit;
    private RelativeLayout layoutBtn;
    private LinearLayout layoutSuccess;

    public InviteCodeFrag() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        ctx = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme); // BottomSheetDialogFragment style
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_invite_code, container, false);
        fieldInviteCode = view.findViewById(R.id.fieldInviteCode);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        mProgressBar = view.findViewById(R.id.mProgressBar);
        layoutBtn = view.findViewById(R.id.layoutBtn);
        layoutSuccess = view.findViewById(R.id.layoutSuccess);

        view.findViewById(R.id.btnBack).setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> applyCode());

        // Default status for the success layout, used after a fresh apply. It becomes "Already
        // applied" when a referrer is already stored. txtStatus is set in both branches, even
        // while the success layout is hidden.
        String status = "Applied successfully";
        if (Vars.isValid(User.refBy(ctx))){
            // The request is asynchronous, so the success layout below is shown at once, and the
            // field shows a loading text until the reply arrives. When offline, this call
            // dismisses the sheet during view creation.
            getReferryDetails();
            showLayoutSuccess(true);
            status = "Already applied";
        }else {
            showLayoutSuccess(false);
        }

        TextView txtStatus = view.findViewById(R.id.txtStatus);
        txtStatus.setText(status);

        return view;
    }

    private void applyCode() {
        String code = Objects.requireNonNull(fieldInviteCode.getText()).toString();
        // Codes must be longer than five characters: "AB12C" is rejected and "AB12CD" is accepted.
        // Length is counted before getParams strips spaces, so "AB 12C" passes here but sends
        // "AB12C".
        if (Network.isConnected(ctx) && (code.length() > 5)) {
            showApplyingProgress(true);

            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    Api.url(ctx),
                    response -> {
                        Print.d(ctx, response, "applyCode");
                        try {
                            JSONObject respObj = new JSONObject(response);
                            if (Network.responseCode(respObj) == ApiConst.OK) {

                                // The first object of the reply's data array is parsed as the
                                // updated user and replaces the stored one.
                                UserModel userModel = new Gson().fromJson(Network.firstObjFromDataArr(respObj).toString(), UserModel.class);
                                User.set(ctx, userModel);
                                showLayoutSuccess(true);

                                // Closes the sheet three seconds after success. The isAdded check
                                // skips the close if the fragment was already removed.
                                // dismissAllowingStateLoss avoids failing if the state was saved
                                // meanwhile.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    if (isAdded()) dismissAllowingStateLoss();
                                }, 3000);

                            } else {
                                // On a non-OK reply the field is unlocked so the user can edit and
                                // retry, and the server's message is shown.
                                showApplyingProgress(false);
                                Alerts.toast(ctx, Network.responseMessage(respObj));
                            }
                        } catch (JSONException e) {
                            showApplyingProgress(false);
                            Print.e(ctx, e.getMessage(), "applyCode", true);
                        }
                    },
                    error -> {
                        showApplyingProgress(false);
                        Print.volleyError(ctx, error, "applyCode", true);
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // Volley calls this when building the POST body. The code is the value
                    // captured when Submit was pressed, with all spaces removed.
                    HashMap<String, String> formData = Api.formData(ctx, "apply_ref_code");
                    formData.put("user_id", User.id(ctx));
                    formData.put("ref_code", code.replace(" ", ""));
                    formData.put("device_id", com.norravia.utils.System.deviceId(ctx));
                    Print.d(ctx, "formData = " + formData, "applyCode");
                    return formData;
                }
            };

            Network.addRequest(ctx, stringRequest);

        } else {
            // Offline: show a toast and close. Online with a short code: refocus the field and
            // mark an error only if text was typed, so an empty submit just focuses it.
            if (!Network.isConnected(ctx)) {
                Alerts.toast(ctx, "No internet!");
                dismiss();
            } else {
                fieldInviteCode.requestFocus();
                if (!code.isEmpty())
                    fieldInviteCode.setError("Invalid code");
            }
        }
    }

    /**
     * The progress bar and Submit button are always shown one at a time. The field is locked and
     * dimmed (colorFg35) while a request runs, and restored to colorFg75 afterwards.
     */
    private void showApplyingProgress(boolean show) {
        Visibility.show(mProgressBar, show);
        Visibility.show(btnSubmit, !show);
        fieldInviteCode.setEnabled(!show);
        if (show) {
            fieldInviteCode.clearFocus();
            fieldInviteCode.setTextColor(ctx.getResources().getColor(R.color.colorFg35));
        } else {
            fieldInviteCode.setTextColor(ctx.getResources().getColor(R.color.colorFg75));
        }
    }

    /**
     * true swaps the button row for the success layout and locks the field. false only swaps
     * visibility back and leaves the field's enabled state and colour unchanged.
     */
    private void showLayoutSuccess(boolean show) {
        Visibility.show(layoutSuccess, show);
        Visibility.show(layoutBtn, !show);
        if (show){
            fieldInviteCode.clearFocus();
            fieldInviteCode.setEnabled(false);
            fieldInviteCode.setTextColor(ctx.getResources().getColor(R.color.colorFg35));
        }
    }

    /**
     * Fetches the referrer's record and shows its ref code in the field. If the reply is not OK or
     * fails to parse, the loading text stays in place.
     */
    private void getReferryDetails() {
        if (Network.isConnected(ctx)) {
            fieldInviteCode.setText(ctx.getString(R.string.loading));
            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    Api.url(ctx),
                    response -> {
                        Print.d(ctx, response, "getReferryDetails");
                        try {
                            JSONObject respObj = new JSONObject(response);
                            if (Network.responseCode(respObj) == ApiConst.OK) {
                                UserModel userModel = new Gson().fromJson(Network.firstObjFromDataArr(respObj).toString(), UserModel.class);
                                fieldInviteCode.setText(userModel.getRefCode());

                            } else
                                Alerts.toast(ctx, Network.responseMessage(respObj));

                        } catch (JSONException e) {
                            Print.e(ctx, e.getMessage(), "getReferryDetails", true);
                        }
                    },
                    error -> Print.volleyError(ctx, error, "getReferryDetails", true)) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> formData = Api.formData(ctx, "get_referry_details");
                    // The id sent is the stored referrer id, not the current user's id.
                    formData.put("user_id", User.refBy(ctx));
                    Print.d(ctx, "formData = " + formData, "getReferryDetails");
                    return formData;
                }
            };

            Network.addRequest(ctx, stringRequest);
        } else {
            Alerts.toast(ctx, "No internet!");
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every close: the back button, the success timer and the offline exits. So the
        // flag is set even when no code was applied.
        Prefs.setIsInvitationCodeAsked(ctx, true);
        super.onDismiss(dialog);
    }
}
