package com.norravia.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norravia.AppTest;
import com.norravia.payments.acts.AddDepoByQrAct;

import java.time.Duration;

import org.junit.Test;

import shop.bostami.R;

public class AddDepoByQrActTest extends AppTest {

    @Test
    public void drawsTheUpiQrFromStoredDataAndClosesWithOkAfterFiveMinutes() throws Exception {
        signIn("1");
        saveData("{\"qr_pn\":\"Bostami Shop\",\"qr_upi\":\"shop@upi\",\"qr_mc\":\"5411\"}");
        AddDepoByQrAct act = start(AddDepoByQrAct.class, new Intent(ctx, AddDepoByQrAct.class)
                .putExtra("depo_id", "41").putExtra("amount", "250"));

        // The amount extra is shown with the rupee sign in front.
        assertEquals("₹250", text(act, R.id.txtAmount));
        // getPixels copies ARGB pixels row by row, with a stride of the width, into one int array,
        // which is the form RGBLuminanceSource takes. HybridBinarizer then reduces them to black
        // and white for the reader.
        Bitmap qr = ((BitmapDrawable) ((ImageView) act.findViewById(R.id.imgQr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // pa comes from qr_upi, pn from qr_pn, am from the amount extra, cu is INR, tn is "RID "
        // plus depo_id, and mc comes from qr_mc.
        assertEquals("upi://pay?pa=shop@upi&pn=Bostami Shop&am=250&cu=INR&tn=RID 41&mc=5411", content);

        TextView notes = act.findViewById(R.id.txtTimerNotes);
        // One second in, 300 minus 1 seconds remain, so the note reads 04:59. A back press at this
        // point is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(notes.getText().toString(), notes.getText().toString().contains("04:59 minutes"));
        act.onBackPressed();
        // After 1 + 298 = 299 seconds the note reads 00:01 and the screen is still open. One more
        // second reaches 300 and finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(298));
        assertTrue(notes.getText().toString(), notes.getText().toString().contains("00:01 minutes"));
        assertFalse(act.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
    }
}
