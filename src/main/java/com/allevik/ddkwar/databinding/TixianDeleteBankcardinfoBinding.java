/*
 * Binds the tixian_delete_bankcardinfo layout, whose only required child is the username TextView
 * under a LinearLayout root; inflate hands the view to bind, which returns a binding only if that
 * one id is found.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class TixianDeleteBankcardinfoBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null once constructed, because bind throws before construction when the lookup fails.
     */
    @NonNull
    public final TextView username;

    private TixianDeleteBankcardinfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView username)
    {
        this.rootView = rootView;
        this.username = username;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static TixianDeleteBankcardinfoBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TixianDeleteBankcardinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent supplies layout params; attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.tixian_delete_bankcardinfo, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TixianDeleteBankcardinfoBinding bind(@NonNull View rootView)
    {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // With a single lookup, a failure always reports username.
            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a LinearLayout.
            return new TixianDeleteBankcardinfoBinding((LinearLayout) rootView, username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
