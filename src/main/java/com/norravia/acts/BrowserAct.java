/*
 * Shows an HTML fragment from the "data" intent extra inside a WebView, under a toolbar titled
 * from the "title" extra. Before loading, it turns two color resources into CSS colors. It then
 * puts a style block in front of the fragment that sets a bundled font, the text and link colors,
 * justified text and responsive rounded images, and loads the combined markup with JavaScript
 * enabled.
 */
package com.norravia.acts;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravia.debug.Print;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Network;
import com.norravia.utils.System;

public class BrowserAct extends AppCompatActivity {

    private final Context ctx = this;

    private final Class<?> cls = BrowserAct.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_browser);
        System.setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));

        Network.check(ctx, cls);

        TextView txtToolbarTitle = findViewById(R.id.txtToolbarTitle);
        txtToolbarTitle.setText(getIntent().getStringExtra("title"));

        // The toolbar back button and the system back action both end in ActUtils.close.
        findViewById(R.id.btnBack).setOnClickListener(v1 -> onBackPressed());

        WebView mWebView = findViewById(R.id.mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);

        String dataStr = getIntent().getStringExtra("data");
        Print.d(ctx, "dataStr = " + dataStr, "onCreate");

        // Drop the alpha part of "#AARRGGBB" so CSS gets "#RRGGBB"
        String txtColor = getResources().getString(R.color.colorFg);
        // For example "#FF1A2B3C" (9 chars) passes the length check, substring(3) leaves "1A2B3C"
        // and the result is "#1A2B3C"; values of 6 chars or fewer are kept unchanged.
        if (txtColor.length() > 6) {
            txtColor = txtColor.substring(3);
            txtColor = "#" + txtColor;
        }

        String linkColor = getResources().getString(R.color.colorBlue);
        if (linkColor.length() > 6) {
            linkColor = linkColor.substring(3);
            linkColor = "#" + linkColor;
        }

        // Transparent, so the activity layout shows behind the page instead of the WebView's
        // default white.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        String htmlData = "<style type=\"text/css\">@font-face {font-family: MyFont;"             +
                "src: url(\"file:///android_asset/fonts/regular.ttf\")}body,* "              +
                "{font-family: MyFont;color: " + txtColor + ";text-align: "                  +
                "justify;}a{color:"                                                          +
                linkColor                                                                    +
                "; text-decoration:none; font-weight:bold;}img{max-width:100%;height:auto; " +
                "border-radius: 12px;}</style>";

        // The style block comes before the div so its rules apply to the injected content; a
        // missing "data" extra is concatenated as the text "null".
        mWebView.loadDataWithBaseURL("", htmlData + "<div>" + dataStr + "</div>", "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }
}
