package com.norravia.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class ViewsUtils {

    public static void enable(View... views) {
        enable(true, views);
    }

    public static void disable(View... views) {
        enable(false, views);
    }

    public static void enable(boolean enable, View... views) {
        for (View view : views) {
            view.setEnabled(enable);
        }
    }

    /**
     * The field's text with surrounding spaces trimmed.
     */
    public static String getFieldInputs(EditText field) {
        return field.getText().toString().trim();
    }

    public static void setFieldError(EditText field, String error) {
        field.requestFocus();
        field.setError(error);
    }

    public static void setTextColors(Context ctx, int colorRes, TextView... views) {
        for (TextView view : views) {
            view.setTextColor(ContextCompat.getColor(ctx, colorRes));
        }
    }

    /**
     * Shows the HTML with its font colours; each link opens through ActUtils.openLink.
     */
    public static void setTextViewHTML(Context ctx, TextView textView, String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final String link = span.getURL();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActUtils.openLink(ctx, link);
                }
            }, text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span));
            text.removeSpan(span);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
