package com.norravia.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.norravia.acts.databinding.LayoutProgressDialogBinding;

import shop.bostami.R;

/**
 * A dialog on layout_progress_dialog. A message set before show() is kept and applied when the
 * view is created; with none set it shows R.string.loading.
 */
public class ProgressDialog extends Dialog {

    private LayoutProgressDialogBinding binding;
    private String msg;

    public ProgressDialog(Context context) {
        super(context);
    }

    public static ProgressDialog get(Context context, boolean cancelable) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setCancelable(cancelable);
        return pd;
    }

    public static ProgressDialog get(Context context, boolean cancelable, String msg) {
        ProgressDialog pd = get(context, cancelable);
        pd.setMessage(msg);
        return pd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = LayoutProgressDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMessage(msg);
    }

    public void setMessage(String msg) {
        this.msg = msg;
        if (binding != null)
            binding.textMsg.setText(msg != null ? msg : getContext().getString(R.string.loading));
    }

}
