/*
 * Binds the root of the act_uddokta_status layout and its one TextView, txtStatus, to fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind casts the root and looks up
 * txtStatus, and throws with the resource name if that id is absent.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActUddoktaStatusBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, because bind assigns the cast root here rather than looking up
     * an id.
     */
    @NonNull
    public final RelativeLayout layoutParent;

    @NonNull
    public final TextView txtStatus;

    private ActUddoktaStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutParent, @NonNull TextView txtStatus) {
        this.rootView = rootView;
        this.layoutParent = layoutParent;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActUddoktaStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActUddoktaStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to get layout params for it. Attaching happens below only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.act_uddokta_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActUddoktaStatusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type throws ClassCastException even
            // when txtStatus is also missing.
            RelativeLayout layoutParent = (RelativeLayout) rootView;

            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            return new ActUddoktaStatusBinding((RelativeLayout) rootView, layoutParent, txtStatus);
        }
        // Only txtStatus can be missing here, so the message always names R.id.txtStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
