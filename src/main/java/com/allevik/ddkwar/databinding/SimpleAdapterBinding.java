/*
 * Binds the simple_adapter layout, a LinearLayout with two TextViews, birthday and name, so
 * callers set both texts through fields. inflate passes the view to bind, which builds the binding
 * only if both ids are found.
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

public final class SimpleAdapterBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView birthday;

    @NonNull
    public final TextView name;

    private SimpleAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView birthday,
            @NonNull TextView name)
    {
        this.rootView = rootView;
        this.birthday = birthday;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static SimpleAdapterBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // With a parent, the root gets that container's layout params even though it is not
        // attached here; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.simple_adapter, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleAdapterBinding bind(@NonNull View rootView)
    {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // birthday is checked first, so a layout missing both TextViews reports birthday, and
            // one missing only name reports name.
            id = R.id.birthday;
            TextView birthday = ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a LinearLayout.
            return new SimpleAdapterBinding((LinearLayout) rootView, birthday, name);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
