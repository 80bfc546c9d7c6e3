/*
 * Bottom sheet that fetches one gateway's accounts from the server and lets the user tap one.
 * onCreateView reads the gateway id, type and amount from the arguments and starts a POST, and
 * Gson parses the reply into a two-column grid. A tap, an empty list and a failed response all end
 * in dismiss. onDismiss then hands the tapped account, or null, to the listener.
 */
package com.norravia.payjin.frags;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.FragPjGatewayAcsBinding;
import com.norravia.payjin.adptrs.PjGatewayAcAdptr;
import com.norravia.payjin.api.PjApi;
import com.norravia.payjin.api.PjApiParams;
import com.norravia.payjin.api.PjApiResp;
import com.norravia.payjin.models.PjGatewayAc;
import com.norravia.payjin.utils.PjNetwork;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.ListUtils;
import com.norravia.utils.Visibility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import shop.bostami.R;

public class PjGatewayAcsFrag extends BottomSheetDialogFragment {

  public interface OnSelectedListener {
    void onSelected(PjGatewayAc pjGatewayAc);
  }

  public static final String KEY_GATEWAY_ID = "KEY_GATEWAY_ID";
  public static final String KEY_GATEWAY_TYPE = "KEY_GATEWAY_TYPE";
  public static final String KEY_AMNT = "KEY_AMNT";

  private FragPjGatewayAcsBinding binding;

  private Context ctx;
  private OnSelectedListener onSelectedListener;
  private String gatewayId;
  private String gatewayType;
  private String amnt;
  /**
   * Stays null unless an item is tapped, so after an empty list, an error or a swipe away the
   * listener receives null.
   */
  private PjGatewayAc pjGatewayAc = null;

  @Override
  public void onAttach(@NonNull Context context) {
    ctx = context;
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
  }

  @Override
  public View onCreateView(
    @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {

    binding = FragPjGatewayAcsBinding.inflate(inflater, container, false);
    showLoadingProg(true);

    // getArguments must not be null here, so the fragment needs a Bundle holding all three keys
    // before it is shown.
    gatewayId = getArguments().getString(KEY_GATEWAY_ID);
    gatewayType = getArguments().getString(KEY_GATEWAY_TYPE);
    amnt = getArguments().getString(KEY_AMNT);

    loadGatewayAcs();

    return binding.getRoot();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    // The listener must be set before the sheet is dismissed, or the choice is dropped.
    if (onSelectedListener != null) onSelectedListener.onSelected(pjGatewayAc);
    super.onDismiss(dialog);
  }

  public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
    this.onSelectedListener = onSelectedListener;
  }

  private void loadGatewayAcs() {
    // Without a connection no request is sent, and ActUtils.close is called with the context
    // instead of dismiss.
    if (PjNetwork.isNotConnected(ctx, true)) {
      ActUtils.close(ctx);
      return;
    }

    StringRequest stringRequest = new StringRequest(Request.Method.POST, PjApi.url(ctx), response -> {
      JSONObject respObj = PjApiResp.getObj(ctx, response);
      // A null object here means the reply could not be used, so the sheet simply closes.
      if (respObj == null) {
        dismiss();
        return;
      }

      Gson gson = new Gson();
      String data = PjApiResp.data(ctx, respObj);
      Type type = new TypeToken<List<PjGatewayAc>>() {
      }.getType();
      // Gson returns null for a null or empty data string, and the check below treats that the
      // same as an empty list.
      final ArrayList<PjGatewayAc> items = gson.fromJson(data, type);

      if (items != null && items.size() > 0) {
        showLoadingProg(false);

        ListUtils.setGridLayoutManager(ctx, binding.listItems, 2);
        PjGatewayAcAdptr adptr = new PjGatewayAcAdptr(items);
        binding.listItems.setAdapter(adptr);

        adptr.setOnItemClickListener(pos -> {
          // Stored before dismiss because onDismiss is what passes it to the listener.
          pjGatewayAc = items.get(pos);
          dismiss();
        });

      } else {
        Alerts.toast(ctx, "No payment methods available");
        dismiss();
      }

    }, error -> {
      PjApiResp.volleyError(ctx, error);
      dismiss();
    }) {
      @Override
      protected Map<String, String> getParams() {
        // Every request sends enabled as "1", together with the gateway id, type and amount read
        // from the arguments.
        PjApiParams params = new PjApiParams(

          "gtway_id", gatewayId,
          "enabled", "1",
          "type", gatewayType,
          "amnt", amnt

        );

        // PjApi.formData combines the "get_gateway_accounts" action with these params into the
        // POST body.
        return PjApi.formData(ctx, "get_gateway_accounts", params);
      }
    };

    PjApi.createVolleyRequest(ctx, stringRequest);
  }

  private void showLoadingProg(boolean isLoading) {
    if (isLoading) {
      Visibility.show(binding.txtProgress);
    } else {
      Visibility.hide(binding.txtProgress);
    }
  }

}
