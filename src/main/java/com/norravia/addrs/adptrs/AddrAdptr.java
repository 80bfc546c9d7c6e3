/*
 * Shows a user's saved addresses in a RecyclerView, where each row can either be picked or managed
 * through a pop-up menu. In selectable mode, tapping a row reports its position to
 * onItemSelectedListener. Otherwise the menu button opens a popup: edit hands the position to
 * onEditClickListener, while set-default and delete post form requests through Volley. Those two
 * change the shared items list once the server answers with ApiConst.OK. The Context used for
 * inflating, dialogs and requests is captured in onCreateViewHolder, so the menu actions rely on a
 * holder having been created first.
 */
package com.norravia.addrs.adptrs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.norravia.acts.databinding.LiAddrBinding;
import com.norravia.addrs.models.Addr;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.listeners.OnItemClickListener;
import com.norravia.user.User;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Visibility;
import com.norravia.widgets.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class AddrAdptr extends RecyclerView.Adapter<AddrAdptr.MyViewHolder> {
    /**
     * Backing list held by reference; deletes and default changes modify it in place, so whoever
     * passed it in sees the same edits.
     */
    private final ArrayList<Addr> items;
    private OnItemClickListener onEditClickListener, onItemSelectedListener;
    /**
     * Set from the parent in onCreateViewHolder and then shared by every holder for dialogs,
     * toasts and network calls; it is null until the first holder is created.
     */
    private Context ctx;
    /**
     * When true, rows hide both menu buttons and a tap selects the address instead; the
     * one-argument constructor leaves it false.
     */
    private boolean isSelectable = false;


    public AddrAdptr(ArrayList<Addr> items) {
        this.items = items;
    }

    public AddrAdptr(ArrayList<Addr> items, boolean isSelectable) {
        this.items = items;
        this.isSelectable = isSelectable;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        return new MyViewHolder(LiAddrBinding.inflate(LayoutInflater.from(ctx), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnEditClickListener(OnItemClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public void setOnItemSelectedListener(OnItemClickListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final LiAddrBinding b;
        private PopupWindow mPopupWindow;

        MyViewHolder(LiAddrBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        /**
         * Fills the row at the given adapter position and wires its clicks according to
         * isSelectable. The click lambdas capture this position, so they act on the index the row
         * had when it was last bound.
         */
        private void setData(int position) {
            Addr item = items.get(position);

            b.txtFullName.setText(item.getFullName());

            // Builds a two-line address: street and area first, then after a newline and a space
            // the thana, district, division and country, all comma-separated.
            String strAddr = item.getAddress() + ", " +
                    item.getArea()
                    + "\n " + item.getThana() + ", " + item.getDistrict() + ", " + item.getDivision() + ", " + item.getCountry();

            b.txtAddress.setText(strAddr);

            b.txtLabel.setText(item.getLabel());
            b.txtPhNo.setText(item.getPhNo());

            // The flags are strings compared with "1", and at most one of the three badges is
            // shown. Both set shows the combined badge, one set shows that single badge, and
            // otherwise all three are hidden. Testing both first keeps a fully default address
            // from showing two separate badges.
            if (item.getIsDefShipping().equals("1") && item.getIsDefBilling().equals("1")) {
                Visibility.hide(b.txtDefShipping, b.txtDefBilling);
                Visibility.show(b.txtDefBoth);

            } else if (item.getIsDefShipping().equals("1")) {
                Visibility.hide(b.txtDefBoth, b.txtDefBilling);
                Visibility.show(b.txtDefShipping);

            } else if (item.getIsDefBilling().equals("1")) {
                Visibility.hide(b.txtDefBoth, b.txtDefShipping);
                Visibility.show(b.txtDefBilling);

            } else {
                Visibility.hide(b.txtDefBoth, b.txtDefShipping, b.txtDefBilling);
            }

            // Reset on every bind because a recycled row may still carry the opened-menu or
            // warning background set by showOptMenu.
            b.layoutParent.setBackgroundResource(R.drawable.bg_li_addr_default);

            if (isSelectable) {
                Visibility.hide(b.btnOptMenu, b.btnOptMenuChckd);
                // onItemSelectedListener is called directly here, so it must be set before rows in
                // a selectable list are tapped.
                b.layoutParent.setOnClickListener(v -> {
                    onItemSelectedListener.onClicked(position);
                });

            } else {
                Visibility.show(b.btnOptMenu);
                Visibility.hide(b.btnOptMenuChckd);
                b.btnOptMenu.setOnClickListener(v -> {
                    showOptMenu(position);
                });
            }

        }


        /**
         * Inflates the option menu into a new PopupWindow anchored below the row's menu button and
         * tints the row while it is open. Each action dismisses the popup before doing its work.
         */
        private void showOptMenu(int pos) {
            b.layoutParent.setBackgroundResource(R.drawable.bg_li_addr_menu_opened);

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mView = inflater.inflate(R.layout.layout_addr_opt_menu, null);

            TextView btnEdit = mView.findViewById(R.id.btnEdit),
                    btnSetDefault = mView.findViewById(R.id.btnSetDefault),
                    btnDlt = mView.findViewById(R.id.btnDlt);

            btnEdit.setOnClickListener(v -> {
                mPopupWindow.dismiss();
                onEditClickListener.onClicked(pos);
            });

            btnSetDefault.setOnClickListener(v -> {
                mPopupWindow.dismiss();
                Addr item = items.get(pos);

                // Toggle rule: if the address is already default for both shipping and billing,
                // both flags become "0"; otherwise both become "1". For example, flags "1"/"0" are
                // not fully default, so both become "1".
                Boolean isAlreadyDefault = item.getIsDefShipping().equals("1") && item.getIsDefBilling().equals("1");

                item.setIsDefShipping(isAlreadyDefault ? "0" : "1");
                item.setIsDefBilling(isAlreadyDefault ? "0" : "1");

                if (!isAlreadyDefault) {
                    // Making this address the default clears both flags on every other item, so at
                    // most one stays marked. These other items change only in memory, since the
                    // request sends this item's flags alone.
                    for (int i = 0; i < items.size(); i++) {
                        if (i != pos) {
                            items.get(i).setIsDefShipping("0");
                            items.get(i).setIsDefBilling("0");
                        }
                    }
                }

                // The item object was already changed above; updateItem stores it back and
                // refreshes the rows only when the server answers OK.
                updateItem(pos, item);
            });

            btnDlt.setOnClickListener(v -> {
                mPopupWindow.dismiss();
                // Set after dismissing the popup, because the popup's dismiss listener resets the
                // background to default; the warning tint then stays until the confirmation dialog
                // closes.
                b.layoutParent.setBackgroundResource(R.drawable.bg_li_addr_warn);

                Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_confirmation);
                dialog.show();

                ((TextView) dialog.findViewById(R.id.txtMsg)).setText("Do you want to delete this address?");

                TextView btnNeg = dialog.findViewById(R.id.btnNeg),
                        btnPos = dialog.findViewById(R.id.btnPos);
                btnNeg.setText(ctx.getString(R.string.no));
                btnPos.setText(ctx.getString(R.string.yes));

                btnNeg.setOnClickListener(view -> {
                    dialog.dismiss();
                });

                btnPos.setOnClickListener(view -> {
                    dialog.dismiss();
                    dltItem(pos);
                });

                // Both buttons dismiss the dialog, so this listener restores the default
                // background on yes, on no, and on cancel.
                dialog.setOnDismissListener(dialog1 -> b.layoutParent.setBackgroundResource(R.drawable.bg_li_addr_default));
            });

            //Specify the length and width through constants
            int width = LinearLayout.LayoutParams.WRAP_CONTENT;
            int height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // The true argument makes the popup focusable, so a touch outside it or a back press
            // dismisses it and fires the listener set below.
            mPopupWindow = new PopupWindow(mView, width, height, true);

            mPopupWindow.showAsDropDown(b.btnOptMenu);

            // Swaps the plain menu icon for the checked one while the popup shows; the dismiss
            // listener below swaps them back.
            if (mPopupWindow.isShowing()) {
                Visibility.hide(b.btnOptMenu);
                Visibility.show(b.btnOptMenuChckd);

            } else {
                Visibility.show(b.btnOptMenu);
                Visibility.hide(b.btnOptMenuChckd);
            }

            mPopupWindow.setOnDismissListener(() -> {
                Visibility.show(b.btnOptMenu);
                Visibility.hide(b.btnOptMenuChckd);
                b.layoutParent.setBackgroundResource(R.drawable.bg_li_addr_default);
            });
        }


        /**
         * Asks the server to delete this address, sending the dlt_addr_users action, the user id
         * and the item id while a non-cancelable progress dialog is shown. An OK code removes the
         * item locally; any other code toasts the server's message, and a JSON parse failure is
         * logged. With no connection it only shows a toast.
         */
        private void dltItem(int pos) {
            if (Network.isConnected(ctx)) {
                ProgressDialog pd = new ProgressDialog(ctx);
                pd.setMessage("Deleting...");
                pd.setCancelable(false);
                pd.show();

                StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                    pd.dismiss();

                    Print.d(ctx, response, "dltItem");

                    try {
                        JSONObject respObj = new JSONObject(response);
                        if (Network.responseCode(respObj) == ApiConst.OK) {
                            // After removal, the full refresh rebinds the remaining rows so the
                            // positions captured in their click lambdas match the shifted indexes.
                            items.remove(pos);
                            notifyItemRemoved(pos);
                            notifyDataSetChanged();
                            Alerts.toast(ctx, "Deleted Successfully");

                        } else {
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                        }

                    } catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "dltItem", true);
                    }

                }, error -> {
                    pd.dismiss();
                    Print.volleyError(ctx, error, "dltItem", true);
                }) {


                    @Override
                    protected Map<String, String> getParams() {
                        // Volley calls getParams when it builds the request body, so the item id
                        // is read from the list at that moment, before any removal.
                        HashMap<String, String> formData = Api.formData(ctx, "dlt_addr_users");
                        formData.put("user_id", User.id(ctx));
                        formData.put("item_id", items.get(pos).getId());
                        Print.d(ctx, "formData = " + formData, "dltItem");
                        return formData;
                    }

                };

                Network.addRequest(ctx, stringRequest);

            } else {
                Alerts.toast(ctx, "No internet!");
            }
        }


        /**
         * Sends the item id and its two default flags with the edit_addr_users action. On OK the
         * item is written back at pos, and every row is refreshed so the cleared badges on other
         * addresses show too. With no connection, a snackbar is shown on the row instead.
         */
        private void updateItem(int pos, Addr updatedItem) {
            if (Network.isConnected(ctx)) {
                ProgressDialog pd = new ProgressDialog(ctx);
                pd.setMessage("Updating...");
                pd.setCancelable(false);
                pd.show();

                StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                    pd.dismiss();

                    Print.d(ctx, response, "updateItem");

                    try {
                        JSONObject respObj = new JSONObject(response);
                        if (Network.responseCode(respObj) == ApiConst.OK) {
                            Alerts.toast(ctx, "Updated successfully");

                            items.set(pos, updatedItem);
                            notifyItemChanged(pos);
                            notifyDataSetChanged();

                        } else {
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                        }

                    } catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "updateItem", true);
                    }

                }, error -> {
                    pd.dismiss();
                    Print.volleyError(ctx, error, "updateItem", true);
                }) {


                    @Override
                    protected Map<String, String> getParams() {
                        HashMap<String, String> formData = Api.formData(ctx, "edit_addr_users");
                        formData.put("item_id", updatedItem.getId());
                        formData.put("is_def_shipping", updatedItem.getIsDefShipping());
                        formData.put("is_def_billing", updatedItem.getIsDefBilling());
                        Print.d(ctx, "formData = " + formData, "updateItem");
                        return formData;
                    }

                };

                Network.addRequest(ctx, stringRequest);

            } else {
                Alerts.snackBar(b.layoutParent, "No internet!");
            }
        }


    }

}
