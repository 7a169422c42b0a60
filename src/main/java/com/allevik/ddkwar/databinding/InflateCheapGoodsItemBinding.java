/*
 * Binds the views of the inflate_cheap_goods_item layout: one image and three text views in a
 * LinearLayout. Callers create it through either inflate overload, which inflates the layout and
 * calls bind, or call bind directly on an existing view. Every public field is non-null in a
 * returned binding, because bind throws instead of building one with a view missing.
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

public final class InflateCheapGoodsItemBinding implements ViewBinding {
    /**
     * Holds the bound view after bind casts it to LinearLayout; other root types fail that cast
     * with ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView ivImg;

    public final TextView tvDescribe;

    public final TextView tvName;

    public final TextView tvPrice;

    private InflateCheapGoodsItemBinding(LinearLayout rootView, ImageView ivImg, TextView tvDescribe,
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

    public static InflateCheapGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InflateCheapGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root and lets parent provide
        // layout parameters. The explicit addView then attaches it only on request, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.inflate_cheap_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InflateCheapGoodsItemBinding bind(View rootView) {
        int id;
        // id is updated before every lookup. A break therefore leaves it pointing at the first
        // view not found under rootView, and any views after it are never searched.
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

            return new InflateCheapGoodsItemBinding((LinearLayout) rootView, ivImg, tvDescribe,
                    tvName, tvPrice);
        }
        // The integer id becomes a package:type/entry name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
