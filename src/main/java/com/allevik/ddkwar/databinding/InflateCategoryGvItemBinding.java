/*
 * Holds the image and three text views of the inflate_category_gv_item layout, under a
 * LinearLayout root. inflate creates the view tree from that layout, optionally adds it to a
 * parent, and always finishes in bind. bind resolves the children by id and fails with a named
 * exception on the first one that is absent.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class InflateCategoryGvItemBinding implements ViewBinding {
    /**
     * Stored as LinearLayout because bind casts the bound view to that type after every child has
     * been found.
     */
    private final LinearLayout rootView;

    public final ImageView ivImg;

    public final TextView tvDescribe;

    public final TextView tvName;

    public final TextView tvPrice;

    private InflateCategoryGvItemBinding(LinearLayout rootView, ImageView ivImg, TextView tvDescribe,
            TextView tvName, TextView tvPrice) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvDescribe = tvDescribe;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InflateCategoryGvItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InflateCategoryGvItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's root rather than
        // parent. The manual addView below is the only way it gets attached, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.inflate_category_gv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InflateCategoryGvItemBinding bind(View rootView) {
        int id;
        // Lookups run in the order ivImg, tvDescribe, tvName, tvPrice. If both tvName and tvPrice
        // are missing, id stops at tvName and tvPrice is never searched.
        missingId: {
            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new InflateCategoryGvItemBinding((LinearLayout) rootView, ivImg, tvDescribe,
                    tvName, tvPrice);
        }
        // The numeric id is turned into a readable resource name, so the message shows which view
        // is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
