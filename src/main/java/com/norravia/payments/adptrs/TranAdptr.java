/*
 * Binds each transaction in the list to one row. It decides which amount to show, formats that
 * amount by the user's region and picks which id field fills the id slot. It also sets the credit
 * or debit box from the amount's sign, shows an attachment box and a status box when they apply,
 * and sets up click actions to copy the id or open the row. The context is taken from the parent
 * in onCreateViewHolder, and every later binding and click handler uses it. Each bind looks up its
 * views again on the row's root view.
 */
package com.norravia.payments.adptrs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.acts.PhotoViewAct;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.payments.acts.AddDepoAct;
import com.norravia.payments.models.Tran;
import com.norravia.user.model.UserModel;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Amnt;
import com.norravia.utils.TimeUtils;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.ArrayList;

import shop.bostami.R;

public class TranAdptr extends RecyclerView.Adapter<TranAdptr.MyViewHolder> {

    /**
     * The list is kept as the reference passed in, and getItemCount reads its current size, so the
     * caller's changes show up once the adapter is notified.
     */
    private final ArrayList<Tran> items;
    /**
     * Stays null until the first holder is created; binding and every click handler use it for
     * strings, colours and starting activities.
     */
    private Context ctx;
    /**
     * Only its region is read, and only by getAmountTxt, to choose the currency symbol and digit
     * grouping.
     */
    private UserModel user;

    public TranAdptr(ArrayList<Tran> items, UserModel user) {
        this.items = items;
        this.user = user;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because binding happens after creation, and the parent's context is the
        // one the row views belong to.
        ctx = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(ctx).inflate(R.layout.li_tran, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root view of the row; setData finds each child view from it on every bind.
         */
        private final View iv;

        MyViewHolder(View itemView) {
            super(itemView);
            iv = itemView;
        }

        private void setData(int position) {
            Tran item = items.get(position);
            // The amount string here drives both the displayed value and the credit/debit choice
            // further down.
            String txnAmnt = item.getAmount();
            // When the COD flag is the string "1", the delivery-charge amount replaces the plain
            // amount for display and for the sign check.
            if (item.getIsCod().equals("1")) {
                txnAmnt = item.getDelChrgAmount();
            }
            // DATE & TIME
            TextView txtDate = iv.findViewById(R.id.txtDate);
            txtDate.setText(TimeUtils.getDateTime(item.getCreatedAt()));
            // AMOUNT
            TextView txtAmount = iv.findViewById(R.id.txtAmount);
            // getAmountTxt removes every minus sign, so the debit box alone shows that a value is
            // negative.
            txtAmount.setText(getAmountTxt(txnAmnt, true));
            // MULTI TITLE: REQUEST ID / TRANSACTION ID
            TextView txtReqIdTitle = iv.findViewById(R.id.txtReqIdTitle);
            TextView txtReqId = iv.findViewById(R.id.txtReqId);
            String reqId;
            // Pay method "3" shows the request-id title with the record's own id. Method "4", or
            // any valid pay app, shows the transaction title with the pay-side transaction id.
            // Anything else shows the transaction title with the plain transaction id. For
            // example, method "4" with no pay app takes getPayTxnId().
            if (item.getPayMethod().equals("3")) {
                txtReqIdTitle.setText(ctx.getString(R.string.req_id_col));
                reqId = item.getId();
            } else if (item.getPayMethod().equals("4") ||
                    Vars.isValid(item.getPayApp())) {
                txtReqIdTitle.setText(ctx.getString(R.string.txn_id_col));
                reqId = item.getPayTxnId();
            } else {
                txtReqIdTitle.setText(ctx.getString(R.string.txn_id_col));
                reqId = item.getTxnId();
            }
            txtReqId.setText(reqId);
            // CREDIT & DEBIT BOX
            TextView txtCredit = iv.findViewById(R.id.txtCredit);
            TextView txtDebit = iv.findViewById(R.id.txtDebit);
            // The chosen amount string is parsed. A value of "-250" shows only the debit box,
            // while "0" and anything positive show only the credit box.
            if (Double.parseDouble(txnAmnt) < 0) {
                Visibility.hide(txtCredit);
                Visibility.show(txtDebit);
            } else {
                Visibility.show(txtCredit);
                Visibility.hide(txtDebit);
            }
            // ATTACHMENT
            LinearLayout layoutAttachment = iv.findViewById(R.id.layoutAttachment);
            // The box is shown only when the image value passes Vars.isValid. The click handler is
            // attached either way, but a hidden box cannot be tapped.
            Visibility.show(layoutAttachment, Vars.isValid(item.getpTxnImg()));
            layoutAttachment.setOnClickListener(v -> {
                // The full URL is built at tap time from the image value, using the context saved
                // at creation.
                String attachmentUrl = Path.orderImg(ctx, item.getpTxnImg());
                Print.d(ctx, "attachmentUrl = " + attachmentUrl, "attachmentUrl");
                ActUtils.open(ctx, new Intent(ctx, PhotoViewAct.class)
                        .putExtra("data", attachmentUrl));
            });
            // STATUS BOX
            LinearLayout layoutStatus = iv.findViewById(R.id.layoutStatus);
            // The status box appears only for type "0". Pay status "0" gives amber Pending, "1"
            // gives green Successful and "9" gives red Cancelled. Any other code sets empty text
            // and leaves the text colour as it already was on this recycled row.
            if (item.getType().equals("0")) {
                Visibility.show(layoutStatus);
                String status = "";
                TextView txtStatus = iv.findViewById(R.id.txtStatus);
                switch (item.getPayStatus()) {
                    case "0":
                        status = "Pending";
                        txtStatus.setTextColor(ctx.getResources().getColor(R.color.colorAmber));
                        break;
                    case "1":
                        status = "Successful";
                        txtStatus.setTextColor(ctx.getResources().getColor(R.color.colorGreen));
                        break;
                    case "9":
                        status = "Cancelled";
                        txtStatus.setTextColor(ctx.getResources().getColor(R.color.colorRed));
                        break;
                }
                txtStatus.setText(status);
            } else {
                Visibility.hide(layoutStatus);
            }
            // COPY TRANSACTION ID
            String finalReqId = reqId;
            // One listener is shared by the id text and the copy button, so both copy the same id.
            View.OnClickListener copyTxnId = v -> com.norravia.utils.System.copy(ctx, finalReqId, "Transaction ID copied");
            txtReqId.setOnClickListener(copyTxnId);
            iv.findViewById(R.id.btnCopyTxnId).setOnClickListener(copyTxnId);
            // OPEN ROW
            iv.setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, AddDepoAct.class)
                    .putExtra("depo_id", item.getId())));
        }

        /**
         * Removes every "-" from the amount, formats it with Amnt.format, then decorates it by
         * region. Region "0" adds a ₮ prefix, "1" adds ₹ with INR-style grouping and "2" adds ৳
         * with BDT-style grouping. When showCurrency is true, the region also adds a USDT, INR or
         * BDT suffix. Any other region returns the formatted number with no symbol. For example,
         * "-1500" in region "1" with showCurrency becomes "₹", then the INR-grouped number, then "
         * INR".
         */
        private String getAmountTxt(String amount, boolean showCurrency) {
            String s = Amnt.format(amount.replace("-", ""));
            switch (user.getRegion()) {
                case "0":
                    if (showCurrency) {
                        s = "₮" + s + " USDT";
                    } else {
                        s = "₮" + s;
                    }
                    break;
                case "1":
                    if (showCurrency) {
                        s = "₹" + com.norravia.utils.System.formatToINRStyle(s) + " INR";
                    } else {
                        s = "₹" + com.norravia.utils.System.formatToINRStyle(s);
                    }
                    break;
                case "2":
                    if (showCurrency) {
                        s = "৳" + com.norravia.utils.System.formatToBDTStyle(s) + " BDT";
                    } else {
                        s = "৳" + com.norravia.utils.System.formatToBDTStyle(s);
                    }
                    break;
            }
            return s;
        }
    }
}
