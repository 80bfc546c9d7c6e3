/*
 * Shows a QR code for a UPI payment of the passed amount to the stored QR payee, with the deposit
 * id in the note, and counts down five minutes. When the countdown ends, or the close button is
 * pressed, autoClose reports OK so the caller then checks the deposit status; back presses do
 * nothing. If the QR cannot be encoded, the screen closes through markFailed without reporting OK.
 */
package com.norravia.payments.acts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norravia.debug.Print;
import com.norravia.model.Data;
import com.norravia.prefs.Prefs;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.TimeUtils;
import com.norravia.utils.Vars;
import com.norravia.utils.ViewsUtils;
import com.norravia.widgets.ProgressDialog;

import shop.bostami.R;

public class AddDepoByQrAct extends AppCompatActivity {

  private final Context ctx = this;
  /**
   * Counts down once per second from 300; the screen closes itself when it reaches 0.
   */
  private int timerDuration = 300;  // 5 minutes in seconds

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_add_depo_by_qr);
    com.norravia.utils.System.setEdgeToEdgeEnforcement(this, AddDepoByQrAct.this, findViewById(R.id.layoutParent));

    Data data = Prefs.getData(ctx);
    ImageView imgQr = findViewById(R.id.imgQr);

    String amount = getIntent().getStringExtra("amount");
    String requestId = getIntent().getStringExtra("depo_id");

    String requestIdStr = "RID " + requestId;

    // QR payee details come from the stored app data
    String accountName = data.getQrProfileName();
    String upiId = data.getQrUpiId();
    String qrMc = data.getQrMc();
    String qrMode = data.getQrMode();
    String qrOrgId = data.getQrOrgId();
    String paytmQr = data.getPaytmQR();
    String qrSign = data.getQrSign();

    // Built by plain string concatenation, so values go in as they are; with depo_id "42" the note
    // reads tn=RID 42. Optional merchant fields are added only when Vars.isValid accepts them.
    String url = "upi://pay?pa=" + upiId + "&pn=" + accountName + "&am=" + amount + "&cu=INR&tn=" + requestIdStr;

    if (Vars.isValid(qrMc)) {url += "&mc=" + qrMc;}
    if (Vars.isValid(qrMode)) {url += "&mode=" + qrMode;}
    if (Vars.isValid(qrOrgId)) {url += "&orgid=" + qrOrgId;}
    if (Vars.isValid(paytmQr)) {url += "&paytmqr=" + paytmQr;}
    if (Vars.isValid(qrSign)) {url += "&sign=" + qrSign;}

    // Write amount
    TextView txtAmount = findViewById(R.id.txtAmount);
    txtAmount.setText(getString(R.string.amount_with_rupee, amount));

    ProgressDialog pd = ProgressDialog.get(ctx, false, "Loading...");
    pd.show();

    // Now starting to generate QR using url content
    QRCodeWriter writer = new QRCodeWriter();
    try {
      // Encodes at 512 by 512; the bitmap size is then taken from the BitMatrix rather than
      // assumed.
      BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, 512, 512);
      int width = bitMatrix.getWidth();
      int height = bitMatrix.getHeight();
      // RGB_565 is enough for pure black and white; each set matrix cell becomes a black pixel and
      // every other cell a white one.
      Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      for (int x = 0; x < width; x++) {
        for (int y = 0; y < height; y++) {
          bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
      }
      imgQr.setImageBitmap(bmp);
      pd.dismiss();

      // Start timer to auto close the view
      showTimer();

    } catch (WriterException e) {
      Print.e(ctx, e.getMessage(), "onCreate, QR Generation");
      Alerts.toast(ctx, e.getMessage());
      pd.dismiss();
      markFailed();
    }

    findViewById(R.id.btnClose).setOnClickListener(v -> autoClose());
  }

  /**
   * Posts a runnable on the main looper that posts itself again every second and shows the time
   * left as mm:ss in an HTML notice. The first tick, one second in, leaves 299 seconds; the tick
   * that brings the count to 0 calls autoClose, 300 seconds after start.
   */
  private void showTimer() {
    TextView txtTimerNotes = findViewById(R.id.txtTimerNotes);

    Handler handler = new Handler(getMainLooper());
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {

        timerDuration -= 1;
        if (timerDuration > 0) {
          String timerRemSeconds = TimeUtils.convertSecondsToMmSs(timerDuration);
          String timerNotes = "You can close this page manually after successful payment, or it will be closed automatically in next <font color='#018fed'>" + timerRemSeconds + "</font> minutes.";
          ViewsUtils.setTextViewHTML(ctx, txtTimerNotes, timerNotes);

          handler.postDelayed(this, 1000);  // every called after one second
        } else {
          autoClose();
        }
      }
    }, 1000);
  }

  private void autoClose() {
    // report OK so the caller checks the deposit status
    ActUtils.setResultOk(ctx);
  }

  /**
   * Closes through ActUtils.close without calling setResultOk.
   */
  private void markFailed() {
    ActUtils.close(ctx);
  }

  /**
   * Does not call super, so back presses do nothing and the page leaves only through the close
   * button, the timer or a QR error.
   */
  @Override
  public void onBackPressed() {
    // we are making this method as nothing happen
    // in order to keep user in this context until the auto close timer is done
  }
}
