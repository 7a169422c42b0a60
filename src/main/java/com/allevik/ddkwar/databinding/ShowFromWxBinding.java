/*
 * Binds the show_from_wx layout, which exposes no child views: the binding holds only the
 * LinearLayout root, so bind does no lookups and can fail only on a null or wrongly typed root.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allevik.ddkwar.R;

public final class ShowFromWxBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    private ShowFromWxBinding(@NonNull LinearLayout rootView)
    {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ShowFromWxBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowFromWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.show_from_wx, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowFromWxBinding bind(@NonNull View rootView)
    {
        // Checked explicitly because no lookup touches rootView before the cast; the message is
        // the parameter name.
        if (rootView == null)
        {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a LinearLayout.
        return new ShowFromWxBinding((LinearLayout) rootView);
    }
}
