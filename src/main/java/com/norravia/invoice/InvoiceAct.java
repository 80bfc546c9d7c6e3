/*
 * Shows an invoice for a wallet deposit or an order passed as JSON intent extras, and can save the
 * screen as a one-page PDF in the public Downloads folder. onCreate fills the layout from the
 * transaction when "tran" is present and from the order otherwise. If "KEY_DOWNLOAD" is present,
 * it schedules downloadInvoice one second later. downloadInvoice either draws the PDF at once or
 * requests storage permissions, and onRequestPermissionsResult resumes the PDF step on a grant.
 * The invoiceId field set in onCreate names the file and appears in the success dialog.
 */
package com.norravia.invoice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.norravia.acts.databinding.ActInvoiceBinding;
import com.norravia.debug.Print;
import com.norravia.model.Data;
import com.norravia.model.Order;
import com.norravia.payments.models.Tran;
import com.norravia.prefs.Prefs;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Permissions;
import com.norravia.utils.TimeUtils;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import shop.bostami.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;

public class InvoiceAct extends AppCompatActivity {

    /**
     * The activity itself, passed wherever a Context or an Activity cast is needed.
     */
    private final Context ctx = this;
    /**
     * Null until a PDF is written. It is kept so that a back press can dismiss the dialog before
     * the activity closes.
     */
    private Dialog diaSuccess;
    /**
     * "INV" plus the transaction or order id, set in onCreate before any download can run.
     */
    private String invoiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActInvoiceBinding b = ActInvoiceBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, b.layoutParent);

        // The else branch below dereferences order, so at least one of the two extras must be
        // present. When both are present, the transaction wins.
        Tran txn = null;
        if (getIntent().hasExtra("tran"))
            txn = new Gson().fromJson(getIntent().getStringExtra("tran"), Tran.class);

        Order order = null;
        if (getIntent().hasExtra("order"))
            order = new Gson().fromJson(getIntent().getStringExtra("order"), Order.class);

        // Set data to views
        Data dbData = Prefs.getData(ctx);
        b.txtTitle1.setText(dbData.getInvTitle1());
        b.txtTitle2.setText(dbData.getInvTitle2());
        b.txtTitle3.setText(dbData.getInvTitle3());

        // Empty defaults that the chosen branch below overwrites.
        String txnAmnt="", txnId="", txnDate="", currency="", userName="", userMobile="";
        double totalAmount = 0.0;
        // Deposit branch: the product line reads "Wallet Deposit", the gateway-charge row is shown
        // and the delivery row is hidden.
        if (txn != null) {
            currency = txn.getCurrency();
            invoiceId = "INV" + txn.getId();
            txnDate = InvUtils.getDateTimeForInvoice(txn.getCreatedAt());
            txnId = txn.getId();
            txnAmnt = txn.getAmount();
            // The total starts from the base amount. For example, amount "100" plus a valid charge
            // "5" gives 105.0.
            totalAmount = Double.parseDouble(txnAmnt);
            userName = txn.getUserName();
            userMobile = txn.getUserMobile();
            b.txtProdName.setText("Wallet Deposit");
            Visibility.show(b.layoutGatewayChrg);
            Visibility.hide(b.layoutDeliveryChrg);

            String chrgAmnt = txn.getTxnChrgAmount();
            // A charge that Vars.isValidTxnAmnt rejects is shown as zero and leaves the total
            // unchanged.
            if (Vars.isValidTxnAmnt(new String[]{chrgAmnt})) {
                b.txtAmntGatewayChrg.setText(InvUtils.formatAmnt(chrgAmnt, currency));
                totalAmount += Double.parseDouble(chrgAmnt);
            } else {
                b.txtAmntGatewayChrg.setText(InvUtils.formatAmnt("0", currency));
            }

        } else {
            // Order branch: the same as the deposit branch, but it uses the delivery-charge row,
            // the date comes from TimeUtils, and the product line prefers the invoice title when
            // it is valid.
            currency = order.getCurrency();
            invoiceId = "INV" + order.getId();
            txnDate = TimeUtils.getDateTimeForInvoice(order.getCreatedAt());
            txnId = order.getId();
            // The base amount is derived by Order.getTxnAmnt and must parse as a double.
            txnAmnt = Order.getTxnAmnt(order);
            totalAmount = Double.parseDouble(txnAmnt);
            userName = order.getUserName();
            userMobile = order.getUserMobile();
            b.txtProdName.setText(Vars.isValid(order.getTitleForInv()) ? order.getTitleForInv() : order.getTitle());
            Visibility.hide(b.layoutGatewayChrg);
            Visibility.show(b.layoutDeliveryChrg);

            String chrgAmnt = order.getDelCharge();
            if (Vars.isValidTxnAmnt(new String[]{chrgAmnt})) {
                b.txtAmntDeliveryChrg.setText(InvUtils.formatAmnt(chrgAmnt, currency));
                totalAmount += Double.parseDouble(chrgAmnt);
            } else {
                b.txtAmntDeliveryChrg.setText(InvUtils.formatAmnt("0", currency));
            }
        }
        // One date and one id fill both the invoice and order fields.
        b.txtInvoiceId.setText(invoiceId);
        b.txtInvoiceDate.setText(txnDate);
        b.txtOrderId.setText(txnId);
        b.txtOrderDate.setText(txnDate);
        b.txtCustomerName.setText(Vars.isValid(userName) ? userName : "Not provided");
        b.txtCustomerPhone.setText(Vars.isValid(userMobile) ? userMobile : "Not provided");
        b.txtProdPrice.setText(InvUtils.formatAmnt(txnAmnt, currency));
        // The total is rounded to double precision and written in plain form, such as "105" or
        // "10000000", before formatting.
        b.txtTotalAmnt.setText(InvUtils.formatAmnt(BigDecimal.valueOf(totalAmount).round(new MathContext(15)).stripTrailingZeros().toPlainString(), currency));

        // If requested for downloading, then download invoice
        if (getIntent().hasExtra("KEY_DOWNLOAD")) {
            // Only the presence of KEY_DOWNLOAD matters, not its value. The delayed call runs
            // after onCreate returns, when the view has normally been laid out. This matters
            // because createPdfFromLayout sizes the page from the view's width and height.
            Alerts.toast(ctx, "Downloading...");
            // Wait for a second before downloading
            new Handler(getMainLooper()).postDelayed(this::downloadInvoice, 1000);
        }

        // Runs on every launch, whether or not a download was requested.
        askWriteStoragePermission();
    }

    /**
     * Only on API 28 and below does this request WRITE_EXTERNAL_STORAGE, using
     * RC_WRITE_EXTERNAL_STORAGE. Its result is only logged or toasted and never starts a download.
     */
    public void askWriteStoragePermission() {
        if (Build.VERSION.SDK_INT <= 28) { // Before Android 10
            String[] PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!Permissions.hasPermissions(ctx, PERMISSION)) {
                ActivityCompat.requestPermissions((Activity) ctx, PERMISSION, RC_WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Separate request codes let onRequestPermissionsResult tell the download request (10) from
     * the launch-time write request (12).
     */
    private static final int RC_RW_EXTERNAL_STORAGE = 10;
    private static final int RC_WRITE_EXTERNAL_STORAGE = 12;
    /**
     * The permission set depends on the API level. If all are held, the PDF is created now;
     * otherwise the PDF waits for onRequestPermissionsResult.
     */
    private void downloadInvoice() {
        // Read/Write external storage
        String[] PERMISSIONS_EXTERNAL_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // From android 13, READ_EXTERNAL_STORAGE will no longer have any effect. Use detailed media permissions
        if (Build.VERSION.SDK_INT > 32) {
            // Above API 32 the two media read permissions replace the read/write pair.
            PERMISSIONS_EXTERNAL_STORAGE = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        }

        if (Permissions.hasPermissions(ctx, PERMISSIONS_EXTERNAL_STORAGE)) {
            createPdfFromLayout();
        } else {
            ActivityCompat.requestPermissions((Activity) ctx, PERMISSIONS_EXTERNAL_STORAGE, RC_RW_EXTERNAL_STORAGE);
        }
    }

    /**
     * Only the mounted state counts as writable; read-only and removed states do not.
     */
    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    private static final String DIR_NAME = "ExampleStore";
    /**
     * Draws layoutParent onto a white single page and writes it as
     * Downloads/ExampleStore/<invoiceId>.pdf, then shows the success dialog. An IOException shows
     * an error toast instead.
     */
    private void createPdfFromLayout() {
        if (isExternalStorageWritable()) {
            View layout = findViewById(R.id.layoutParent);

            // The path is public Downloads/ExampleStore. If mkdirs fails, no PDF is written and
            // the user sees an error toast.
            File customFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DIR_NAME);
            if (!customFolder.exists()) {
                boolean isCreated = customFolder.mkdirs();
                if (!isCreated) {
                    Print.e(ctx, "Failed to create custom folder");
                    Alerts.toast(ctx, "Error while downloading invoice");
                    return;
                } else {
                    Print.d(ctx, "Custom folder created");
                }
            }

            // FileOutputStream truncates, so downloading the same invoice again overwrites the
            // earlier file.
            File pdfFile = new File(customFolder, invoiceId + ".pdf");

            PdfDocument pdfDocument = new PdfDocument();
            try {
                // The page size equals the view's current size in pixels, and this is page number
                // 1.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(layout.getWidth(), layout.getHeight(), 1).create();
                PdfDocument.Page page = pdfDocument.startPage(pageInfo);

                Canvas canvas = page.getCanvas();
                // The page is filled white before the view draws, so areas the layout leaves
                // transparent come out white.
                canvas.drawColor(Color.WHITE);
                layout.draw(canvas);

                // The page must be finished before writeTo, which rejects a document that still
                // has an open page.
                pdfDocument.finishPage(page);
                try (FileOutputStream out = new FileOutputStream(pdfFile)) {
                    pdfDocument.writeTo(out);
                }

                showDownloadSuccessDialog();

            } catch (IOException e) {
                e.printStackTrace();
                Print.e(ctx, e.getMessage(), "createPdfFromLayout");
                Alerts.toast(ctx, "Error while downloading invoice");
            } finally {
                // The document is closed on both success and failure, releasing its resources.
                pdfDocument.close();
            }

        } else {
            // Reached when shared storage is not mounted.
            Alerts.toast(ctx, "Permission required");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only grantResults[0] is checked below. For the two-permission download request, granting
        // the first permission alone is enough to proceed.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For creating PDF of invoice
        if (requestCode == RC_RW_EXTERNAL_STORAGE) {
            // A grant resumes the PDF creation that downloadInvoice deferred.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createPdfFromLayout();
            } else {
                Print.e(ctx, "Write External Storage permission denied.");
                Alerts.toast(ctx, "Permission denied");
            }
        } else if (requestCode == RC_WRITE_EXTERNAL_STORAGE) {
            // The launch-time write request only logs or toasts its outcome.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Print.d(ctx, "Permission granted", "onRequestPermissionsResult");
            } else {
                Print.e(ctx, "Permission denied", "onRequestPermissionsResult");
                Alerts.toast(ctx, "Permission denied");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes an open success dialog first, then leaves through ActUtils.close instead of the
        // default back handling.
        if (diaSuccess != null && diaSuccess.isShowing())
            diaSuccess.dismiss();
        ActUtils.close(ctx);
    }

    /**
     * Runs only after a PDF was written, so invoiceId is set. The location text is HTML rendered
     * by Html.fromHtml, and Close both dismisses the dialog and closes the activity.
     */
    private void showDownloadSuccessDialog() {
        diaSuccess = Alerts.setDialog(ctx, R.layout.dia_invoice_downloaded, false);
        diaSuccess.show();

        TextView txtDownloadLocation = diaSuccess.findViewById(R.id.txtDownloadLocation);
        String location = "Download location: <b>Phone Memory (Internal Storage) > "+ Environment.DIRECTORY_DOWNLOADS + " > " + DIR_NAME + " > " + invoiceId + ".pdf <b>";
        txtDownloadLocation.setText(Html.fromHtml(location));

        diaSuccess.findViewById(R.id.btnClose).setOnClickListener( v -> {
            diaSuccess.dismiss();
            ActUtils.close(ctx);
        });
    }

}
