/*
 * Loads a payment page whose URL arrives in the "url" intent extra and watches each finished page.
 * When a finished URL has an order_id and status=success, it hides the WebView, shows the success
 * layout and closes itself three seconds later.
 */
package com.norravia.acts;

import static com.norravia.debug.Print.d;
import static com.norravia.utils.System.setEdgeToEdgeEnforcement;
import static com.norravia.utils.Visibility.hide;
import static com.norravia.utils.Visibility.show;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.norravia.utils.ActUtils;
import com.norravia.utils.Vars;

import java.util.Objects;

public class Nagad2Act extends AppCompatActivity {
    private final Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_nagad2);
        setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));

        loadWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        WebView wb = findViewById(R.id.mWebView);
        LinearLayout layoutSuccess = findViewById(R.id.layoutSuccess);
        // The screen starts with the web page visible and the success layout hidden.
        hide(layoutSuccess);
        show(wb);

        WebViewClient webClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                d(ctx, "URL: " + url, "shouldOverrideUrlLoading");
                // Returning false lets the WebView load every navigation itself; the override only
                // logs the URL.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                d(ctx, "URL: " + url, "onPageFinished");

                wb.loadUrl("javascript:HtmlViewer.showHTML" + "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");

                // Success is judged only from the finished page's query string. For example,
                // ...?order_id=42&status=Success passes because the check ignores case, while
                // status=failed or a missing order_id leaves the page shown.
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    String orderId = uri.getQueryParameter("order_id");
                    String status = uri.getQueryParameter("status");

                    if (Vars.isValid(orderId) && Vars.isValid(status) && status.equalsIgnoreCase("success")) {
                        String merchant = uri.getQueryParameter("merchant");
                        String paymentRefId = uri.getQueryParameter("payment_ref_id");
                        String statusCode = uri.getQueryParameter("status_code");
                        String message = uri.getQueryParameter("message");
                        String paymentDt = uri.getQueryParameter("payment_dt");
                        String issuerPaymentRef = uri.getQueryParameter("issuer_payment_ref");

                        hide(wb);
                        show(layoutSuccess);

                        // The delayed close runs on the main thread after 3000 ms, which leaves
                        // the success layout on screen for that long.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> ActUtils.close(ctx), 3000);
                    }
                }
            }
        };

        wb.getSettings().setJavaScriptEnabled(true);
        wb.clearHistory();
        wb.setWebViewClient(webClient);
        // requireNonNull throws NullPointerException at once if the activity was started without a
        // "url" extra.
        wb.loadUrl(Objects.requireNonNull(getIntent().getStringExtra("url")));
    }
}
