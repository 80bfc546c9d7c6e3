/*
 * Binds the root of the act_uddokta_pay layout and its single WebView to fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind casts the root and looks up the
 * WebView, and throws with the resource name if that id is absent.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActUddoktaPayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView; bind assigns the root here instead of looking up an id.
     */
    @NonNull
    public final RelativeLayout layoutParent;

    @NonNull
    public final WebView uddoktaWebView;

    private ActUddoktaPayBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutParent, @NonNull WebView uddoktaWebView) {
        this.rootView = rootView;
        this.layoutParent = layoutParent;
        this.uddoktaWebView = uddoktaWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActUddoktaPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActUddoktaPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params and never attaches here. The addView
        // below does that when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.act_uddokta_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActUddoktaPayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a RelativeLayout throws
            // ClassCastException before the WebView is looked up.
            RelativeLayout layoutParent = (RelativeLayout) rootView;

            id = R.id.uddoktaWebView;
            WebView uddoktaWebView = ViewBindings.findChildViewById(rootView, id);
            if (uddoktaWebView == null) {
                break missingId;
            }

            return new ActUddoktaPayBinding((RelativeLayout) rootView, layoutParent, uddoktaWebView);
        }
        // Reached only when the WebView lookup returned null, so id still holds
        // R.id.uddoktaWebView, the only id this message can name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
