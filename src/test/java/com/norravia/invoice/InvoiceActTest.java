/*
 * Tests the invoice screen's download path, with PdfDocument's native side replaced by a shadow
 * class that records page sizes and writes a minimal text PDF. With media permission granted, an
 * order invoice is saved as INV<id>.pdf under Downloads/ExampleStore and a dialog shows its
 * location; its close button dismisses it and finishes the screen. Without the permission, a
 * deposit invoice requests it first, writes nothing on denial, and writes the file and shows the
 * dialog once onRequestPermissionsResult reports a grant.
 */
package com.norravia.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.os.Looper;

import com.norravia.AppTest;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import shop.bostami.R;

/**
 * Registers the nested PdfRenderer as PdfDocument's shadow for every test here, so PdfDocument's
 * native calls reach its methods.
 */
@Config(shadows = InvoiceActTest.PdfRenderer.class)
public class InvoiceActTest extends AppTest {

    /**
     * Granted in the first test and passed back in the second, where READ_MEDIA_IMAGES must also
     * come first in the request.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    @Before
    public void storageAndTitles() {
        // Runs before each test: mounts external storage and saves the three invoice titles; the
        // first one appears in txtTitle1.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        saveData("{\"inv_title_1\":\"Acme Store\",\"inv_title_2\":\"Dhaka\",\"inv_title_3\":\"support@example.com\"}");
    }

    @Test
    public void orderInvoiceIsDownloadedAsPdfToDownloads() throws Exception {
        shadowOf((Application) ctx).grantPermissions(MEDIA);
        InvoiceAct act = start(InvoiceAct.class, new Intent(ctx, InvoiceAct.class).putExtra("KEY_DOWNLOAD", true).putExtra("order",
                "{\"id\":\"1042\",\"title\":\"Free Fire 100 Diamonds\",\"currency\":\"bdt\",\"bdprice\":\"120\",\"del_chrg_amnt\":\"0\","
                        + "\"userName\":\"Rahim Uddin\",\"userMobile\":\"01711000000\",\"c_at\":\"1700000000\"}"));
        assertEquals("Acme Store", text(act, R.id.txtTitle1));
        assertTrue(ShadowToast.showedToast("Downloading..."));

        // Runs main-thread tasks due within one second, so the file and dialog exist before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ExampleStore/INV1042.pdf");
        assertTrue(pdf.length() > 0);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Download location: Phone Memory (Internal Storage) > Download > ExampleStore > INV1042.pdf ",
                text(done, R.id.txtDownloadLocation));

        done.findViewById(R.id.btnClose).performClick();
        assertFalse(done.isShowing());
        assertTrue(act.isFinishing());
    }

    @Test
    public void depositInvoiceAsksForMediaPermissionBeforeDownloading() {
        InvoiceAct act = start(InvoiceAct.class, new Intent(ctx, InvoiceAct.class).putExtra("KEY_DOWNLOAD", true).putExtra("tran",
                "{\"id\":\"41\",\"currency\":\"bdt\",\"amnt\":\"500\",\"txn_chrg_amnt\":\"10\",\"c_at\":\"1700000000\"}"));
        assertEquals("Wallet Deposit", text(act, R.id.txtProdName));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(act).getLastRequestedPermission().requestedPermissions[0]);
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ExampleStore/INV41.pdf");

        // A denial of both permissions under request code 10 must show a toast and leave no file.
        act.onRequestPermissionsResult(10, MEDIA, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", toast());
        assertFalse(pdf.exists());

        act.onRequestPermissionsResult(10, MEDIA, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(pdf.length() > 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Robolectric has no PDF renderer behind PdfDocument: a plain stand-in that writes the pages blank, at their sizes. */
    @Implements(PdfDocument.class)
    public static class PdfRenderer {
        /**
         * Each entry is "width height". The list is static because nativeStartPage is static, and
         * it is cleared when a document is created so pages do not carry over between documents.
         */
        private static final List<String> pages = new ArrayList<>();

        @Implementation
        protected long nativeCreateDocument() {
            pages.clear();
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long doc, int width, int height, int left, int top, int right, int bottom) {
            pages.add(width + " " + height);
            return 1;
        }

        @Implementation
        protected void nativeFinishPage(long doc) {
        }

        @Implementation
        protected void nativeWriteTo(long doc, OutputStream out, byte[] chunk) throws IOException {
            // The catalog is object 1 and the page tree object 2, so page i is object i + 3; two
            // pages give Kids[3 0 R 4 0 R ] and objects 3 and 4 with MediaBox from the stored
            // sizes.
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n2 0 obj <</Type/Pages/Count ")
                    .append(pages.size()).append("/Kids[");
            for (int i = 0; i < pages.size(); i++) pdf.append(i + 3).append(" 0 R ");
            pdf.append("]>> endobj\n");
            for (int i = 0; i < pages.size(); i++)
                pdf.append(i + 3).append(" 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 ").append(pages.get(i)).append("]>> endobj\n");
            // Ends with a trailer that points at object 1 and writes the whole text as US-ASCII in
            // a single write, which makes the saved file non-empty.
            out.write(pdf.append("trailer <</Root 1 0 R>>\n%%EOF\n").toString().getBytes(StandardCharsets.US_ASCII));
        }

        @Implementation
        protected void nativeClose(long doc) {
        }
    }
}
