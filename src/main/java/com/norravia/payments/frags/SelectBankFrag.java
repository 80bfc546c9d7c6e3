/*
 * A bottom sheet that asks the server for a bank list when its view is created. It shows the banks
 * in a two-column grid and dismisses when one is tapped. The tapped bank is stored and passed to
 * the listener on dismissal, and it is null if the sheet closed another way. A progress indicator
 * and a no-data layout are toggled so that showing one hides the other.
 */
package com.norravia.payments.frags;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.FragSelectBankBinding;
import com.norravia.api.Api;
import com.norravia.debug.Print;
import com.norravia.payments.adptrs.BankAdptr;
import com.norravia.payments.models.Bank;
import com.norravia.utils.Alerts;
import com.norravia.utils.ListUtils;
import com.norravia.utils.Network;
import com.norravia.utils.Visibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class SelectBankFrag extends BottomSheetDialogFragment {

    private Context ctx;
    private FragSelectBankBinding b;
    private OnBankSelectedListener onBankSelectedListener;
    /**
     * Set only by an item tap, right before dismissal.
     */
    private Bank selectedBank;

    public SelectBankFrag() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        ctx = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = FragSelectBankBinding.inflate(inflater, container, false);

        b.btnClose.setOnClickListener(v -> dismiss());
        // The request is made each time the view is created, so a recreated view loads the list
        // again.
        getItems();
        return b.getRoot();
    }

    private void getItems() {
        showProgress(true);
        // A form-encoded POST to the app's API URL. The progress indicator is hidden again in both
        // the success and error callbacks.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            showProgress(false);
            Print.d(ctx, response, "getItems");
            try {
                JSONObject respObj = new JSONObject(response);
                // Only response code 200 is parsed. Any other code shows the server's message as a
                // toast and leaves the grid empty.
                if (Network.responseCode(respObj) == 200) {
                    // The TypeToken carries the generic List type so Gson can build Bank objects
                    // instead of generic maps.
                    ArrayList<Bank> items = new Gson().fromJson(Network.data(respObj),
                            new TypeToken<List<Bank>>() {
                            }.getType());
                    // A null or empty result shows the no-data layout instead of a grid.
                    if (items != null && items.size() > 0) {
                        Print.d(ctx, "items.size() = " + items.size(), "getItems");
                        ListUtils.setGridLayoutManager(ctx, b.listItems, 2);
                        BankAdptr adptr = new BankAdptr(items);
                        adptr.setOnItemClickListener(pos -> {
                            if (items.size() > 0) {
                                // pos indexes the same list the adapter was built from.
                                selectedBank = items.get(pos);
                                dismiss();
                            }
                        });
                        b.listItems.setAdapter(adptr);
                    } else {
                        showNoData(true);
                    }
                } else {
                    Alerts.toast(ctx, Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                // A malformed response is only logged. Progress is already hidden, and neither the
                // grid nor the no-data layout appears.
                Print.e(ctx, e.getMessage(), "getItems", true);
            }
        }, error -> {
            showProgress(false);
            // Network errors are logged and reported through Print.volleyError, and the sheet
            // stays open.
            Print.volleyError(ctx, error, "getItems", true);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends this map as the POST form body. The action name selects the
                // bank-list call on the server.
                HashMap<String, String> formData = Api.formData(ctx, "get_banks_uapp");
                Print.d(ctx, "formData = " + formData, "getItems");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }

    /**
     * Showing progress hides no-data. The two helpers do not loop, because each calls the other
     * only with false, which calls nothing further.
     */
    private void showProgress(boolean show) {
        Visibility.show(b.progListItems, show);
        if (show) {
            showNoData(false);
        }
    }

    /**
     * Showing no-data hides progress.
     */
    private void showNoData(boolean show) {
        Visibility.show(b.layoutNoData, show);
        if (show) {
            showProgress(false);
        }
    }

    public void setOnBankSelectedListener(OnBankSelectedListener onBankSelectedListener) {
        this.onBankSelectedListener = onBankSelectedListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // selectedBank is null when the sheet is closed with the close button, back or a swipe.
        super.onDismiss(dialog);
        // Every dismissal reaches the listener, when one is set.
        if (onBankSelectedListener != null) onBankSelectedListener.onSelected(selectedBank);
    }

    /**
     * Receives the tapped bank, or null when the sheet closed without a selection.
     */
    public interface OnBankSelectedListener {
        void onSelected(Bank bank);
    }
}
