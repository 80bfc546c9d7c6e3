/*
 * Renders an HTML string into a TextView using legacy HTML parsing mode.
 */
package com.norravia.payjin.utils;

import android.text.Html;
import android.widget.TextView;

public class PjText {
  public static void set(TextView textView, String stringHtml) {
    textView.setText(Html.fromHtml(stringHtml, Html.FROM_HTML_MODE_LEGACY));
  }
}
