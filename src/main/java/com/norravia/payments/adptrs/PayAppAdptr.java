/*
 * Binds payment apps to selectable rows with logo, name, sub-name and address, a copy button for
 * the address, and an optional QR code. The selection highlight is read from each item's
 * isSelected() at bind time and the adapter never changes it, so a tap shows up only after the
 * caller updates the items and rebinds. A row tap first reports its position to the
 * OnItemClickListener, then, if the item has a link, asks for confirmation before opening it.
 */
package com.norravia.payments.adptrs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.listeners.OnItemClickListener;
import com.norravia.payments.models.PayApp;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Vars;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import shop.bostami.R;

public class PayAppAdptr extends RecyclerView.Adapter<PayAppAdptr.MyViewHolder>{

    /**
     * Taken from the parent in onCreateViewHolder and used by every bind for image URLs, dialogs,
     * strings and copying.
     */
    private Context ctx;
    private final ArrayList<PayApp> items;
    private OnItemClickListener onItemClickListener;

    public PayAppAdptr(ArrayList<PayApp> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        View view = LayoutInflater.from(ctx).inflate(R.layout.li_p_app, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        /**
         * Views are looked up on every bind rather than cached in the holder.
         */
        private void setData(int position) {
            TextView textName = view.findViewById(R.id.textName);
            TextView textSubName = view.findViewById(R.id.textSubName);
            TextView textAddr = view.findViewById(R.id.textAddr);
            LinearLayout layoutHolder = view.findViewById(R.id.layoutHolder);
            LinearLayout layoutQrCode = view.findViewById(R.id.layoutQrCode);
            CircleImageView imgGateway = view.findViewById(R.id.imgGateway);
            CircleImageView imgChecked = view.findViewById(R.id.imgChecked);
            CircleImageView imgNotChecked = view.findViewById(R.id.imgNotChecked);

            PayApp item = items.get(position);

            String imgUrl = Path.appImg(ctx, item.getImg());
            Print.d(ctx, "imgUrl = " + imgUrl, "imgGateway");
            Picasso.get().load(imgUrl).into(imgGateway, new Callback() {
                @Override public void onSuccess() {}
                @Override public void onError(Exception e) {
                    Print.e(ctx, e.getMessage(), "imgGateway");
                }
            });

            textName.setText(item.getName());
            textSubName.setText(item.getSubName());
            textAddr.setText(item.getAddress());

            // getQrCode must not return null, since isEmpty is called on it; an empty string hides
            // the QR button.
            String qrCodeImg = item.getQrCode();
            if(!qrCodeImg.isEmpty()) {
                layoutQrCode.setVisibility(LinearLayout.VISIBLE);
                layoutQrCode.setOnClickListener(v1 -> {
                    // The dialog is not cancelable, so its close button is the only way shown here
                    // to dismiss it; the placeholder colour fills the image until the QR loads.
                    Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_qr_code);
                    dialog.setCancelable(false);
                    dialog.show();

                    ImageView imgQrCode = dialog.findViewById(R.id.imgQrCode);
                    String qrImgUrl = Path.appImg(ctx, qrCodeImg);
                    Print.d(ctx, "qrImgUrl = " + qrImgUrl, "imgQrCode");
                    Picasso.get().load(qrImgUrl).placeholder(R.color.colorFg3).into(imgQrCode, new Callback() {
                        @Override public void onSuccess() { }
                        @Override public void onError(Exception e) {
                            Print.e(ctx, e.getMessage(), "imgQrCode");
                        }
                    });

                    dialog.findViewById(R.id.btnClose).setOnClickListener(view -> dialog.dismiss());
                });
            }
            else layoutQrCode.setVisibility(LinearLayout.GONE);

            // Both branches set the background and both marks, because a recycled row would
            // otherwise keep the state of the item it showed before.
            if(item.isSelected()) {
                layoutHolder.setBackgroundResource(R.drawable.bg_pay_method_chckd);
                imgChecked.setVisibility(View.VISIBLE);
                imgNotChecked.setVisibility(View.GONE);
            }
            else {
                layoutHolder.setBackgroundResource(R.drawable.bg_pay_method_def);
                imgChecked.setVisibility(View.GONE);
                imgNotChecked.setVisibility(View.VISIBLE);
            }

            // Copies the address shown in textAddr, not the name.
            view.findViewById(R.id.btnCopy).setOnClickListener(v ->
                    com.norravia.utils.System.copy(ctx, item.getAddress(), true));

            // The listener must be set before a row is tapped. It runs before the link check, so
            // the selection is reported even when the user then declines the link.
            view.findViewById(R.id.layoutParent).setOnClickListener(v -> {
                onItemClickListener.onClicked(position);

                // Only items with a valid link prompt; choosing yes closes the dialog and hands
                // the link to ActUtils.openLink, while choosing no just closes it.
                if(Vars.isValid(item.getLink())) {
                    Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_confirmation, false);
                    dialog.show();

                    TextView txtMsg = dialog.findViewById(R.id.txtMsg);
                    String msg = "Do you want to open direct payment link?";
                    txtMsg.setText(msg);

                    TextView btnNeg = dialog.findViewById(R.id.btnNeg);
                    btnNeg.setText(ctx.getString(R.string.no));

                    TextView btnPos = dialog.findViewById(R.id.btnPos);
                    btnPos.setText(ctx.getString(R.string.yes));

                    btnNeg.setOnClickListener(view -> dialog.dismiss());
                    btnPos.setOnClickListener(view -> {
                        dialog.dismiss();
                        ActUtils.openLink(ctx, item.getLink());
                    });
                }
            });
        }
    }
}
