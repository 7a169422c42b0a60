/*
 * Binds the sendrequest_dialog layout, a LinearLayout root holding an EditText and a TextView, so
 * callers reach both through fields rather than lookups; inflate always passes the view to bind,
 * which refuses to build an instance if either child is missing.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class SendrequestDialogBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the very same object as rootView, since the root view itself carries this field's
     * id.
     */
    @NonNull
    public final LinearLayout sendrequest;

    @NonNull
    public final EditText sendrequestContent;

    @NonNull
    public final TextView sendrequestTip;

    private SendrequestDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout sendrequest, @NonNull EditText sendrequestContent,
            @NonNull TextView sendrequestTip)
    {
        this.rootView = rootView;
        this.sendrequest = sendrequest;
        this.sendrequestContent = sendrequestContent;
        this.sendrequestTip = sendrequestTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static SendrequestDialogBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendrequestDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent only supplies layout params; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sendrequest_dialog, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendrequestDialogBinding bind(@NonNull View rootView)
    {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // The root is cast, not searched for, and this throws ClassCastException before any
            // lookup if rootView is not a LinearLayout.
            LinearLayout sendrequest = (LinearLayout) rootView;

            // If the content field is present but the tip is not, id has moved on to
            // sendrequest_tip and the message names that one.
            id = R.id.sendrequest_content;
            EditText sendrequestContent = ViewBindings.findChildViewById(rootView, id);
            if (sendrequestContent == null) {
                break missingId;
            }

            id = R.id.sendrequest_tip;
            TextView sendrequestTip = ViewBindings.findChildViewById(rootView, id);
            if (sendrequestTip == null) {
                break missingId;
            }

            return new SendrequestDialogBinding((LinearLayout) rootView, sendrequest,
                    sendrequestContent, sendrequestTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
