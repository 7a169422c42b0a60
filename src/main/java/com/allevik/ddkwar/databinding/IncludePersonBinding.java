/*
 * Binds the three views of the include_person layout, one image and two text views, looked up by
 * id under a given view and kept in final public fields. inflate adds the layout's content
 * straight into the supplied parent and then binds that parent. As a result getRoot returns the
 * parent itself, not a view created from the layout.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

import java.util.Objects;

public final class IncludePersonBinding implements ViewBinding {
    private final View rootView;

    public final ImageView ivHead;

    public final TextView tvSet;

    public final TextView tvUsername;

    private IncludePersonBinding(View rootView, ImageView ivHead, TextView tvSet, TextView tvUsername) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvSet = tvSet;
        this.tvUsername = tvUsername;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument LayoutInflater.inflate attaches the inflated content to root when root is
     * non-null, which is why root is checked first. Because nothing separate is returned for the
     * layout, the parent becomes the binding root.
     */
    public static IncludePersonBinding inflate(LayoutInflater inflater, ViewGroup root) {
        Objects.requireNonNull(root, "parent");
        inflater.inflate(R.layout.include_person, root);
        return IncludePersonBinding.bind(root);
    }

    /**
     * rootView may be any view under which the three ids can be found; unlike the other bindings
     * it is kept as a plain View with no cast. Each id is stored before its lookup, so a failed
     * lookup leaves id naming the view that was missing.
     */
    public static IncludePersonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvSet;
            TextView tvSet = ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            return new IncludePersonBinding(rootView, ivHead, tvSet, tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
