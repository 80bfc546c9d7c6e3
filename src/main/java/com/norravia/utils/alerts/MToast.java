/*
 * Shows a message in a title-less dialog with a transparent background that closes itself after a
 * delay in milliseconds. One static field keeps the latest dialog, so each new call first
 * dismisses a still-showing predecessor. The delayed task on the main looper closes only its own
 * dialog and clears the field only if no newer call replaced it.
 */
package com.norravia.utils.alerts;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

import shop.bostami.R;

public class MToast
{
    /**
     * Latest dialog shown; null before the first call and after its own timer clears it.
     */
    public static ToastDialog toastDialog;

    public static void shortT(Context context , String message)
    {
        show(context, message, 1000);
    }

    public static void longT(Context context , String message)
    {
        show(context, message, 1500);
    }

    public static void show(Context context ,String message,int time)
    {
        if (toastDialog != null)
        {
            if (toastDialog.isShowing())
            {
                toastDialog.dismiss();
            }
        }
        // Created for each call with that caller's context.
        toastDialog = new ToastDialog(context);
        toastDialog.setCancelable(false);

        toastDialog.setMessage(message);
        toastDialog.show();

        // Captured so a newer call reassigning the field cannot make this timer close or clear the
        // newer dialog.
        final ToastDialog shownDialog = toastDialog;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (shownDialog.isShowing())
            {
                shownDialog.dismiss();
            }
            if (toastDialog == shownDialog)
            {
                toastDialog = null;
            }
        }, time);
    }


    public static class ToastDialog extends Dialog
    {
        private String message;

        public ToastDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (getWindow() != null) {
                getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            setContentView(R.layout.dia_toast);

            TextView txtMsg=findViewById(R.id.txtMsg);
            // Reads the message on first show, so setMessage must run before show(); later changes
            // are not displayed.
            txtMsg.setText(getMessage());
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
