/*
 * Shows the leaderboard info HTML kept in the stored settings inside a WebView. JavaScript is
 * enabled, the background is transparent, and a style block adds the bundled font, justified text,
 * link colours and images scaled to the view width.
 */
package com.norravia.acts;

import static com.norravia.debug.Print.d;
import static com.norravia.utils.System.setEdgeToEdgeEnforcement;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravia.prefs.Prefs;
import com.norravia.utils.ActUtils;

public class LBoardInfoAct extends AppCompatActivity {
    private final Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_lboard_info);
        setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));

        // toolbar
        TextView txtToolbarTitle = findViewById(R.id.txtToolbarTitle);
        txtToolbarTitle.setText(ctx.getString(R.string.info));

        findViewById(R.id.btnBack).setOnClickListener((v) -> onBackPressed());

        setWebView();
    }

    private void setWebView() {
        // webview
        WebView mWebView = findViewById(R.id.mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // htmlData
        String htmlData = Prefs.getSetting(ctx).getLeaderboardInfo();
        d(ctx,"htmlData = " + htmlData, "setWebView");

        // A transparent background lets the layout behind the WebView show through the page.
        mWebView.setBackgroundColor(Color.TRANSPARENT);

        String htmlDataFormatted = "<style type=\"text/css\">" +
                "@font-face {" +
                "font-family: MyFont;" +
                "src: url(\"file:///android_asset/fonts/regular.ttf\")" +
                "}" +
                "body,* {" +
                "font-family: MyFont;;" +
                "text-align: justify;" +
                "}" +
                "a{color:#039BE5; text-decoration:none; font-weight:bold;}" +
                "img{max-width:100%;height:auto; border-radius: 16px;}" +
                "</style>";
        // The style block goes after the content inside a div. Style elements apply to the whole
        // document wherever they appear, so the content above it is still styled.
        mWebView.loadDataWithBaseURL("", htmlData + "<div>" + htmlDataFormatted + "</div>", "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }
}
