/*
 * Exposes the four views of the inflate_cheap_goods_item3 layout, an image and three text views,
 * beneath a LinearLayout root. Inflation and binding are split: inflate builds the tree and
 * optionally attaches it, and bind looks up every child by id. bind returns a complete binding or
 * throws on the first id that is not found.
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

public final class InflateCheapGoodsItem3Binding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout before storing it here, so other root types
     * are rejected with ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView ivImg;

    public final TextView tvDescribe;

    public final TextView tvName;

    public final TextView tvPrice;

    private InflateCheapGoodsItem3Binding(LinearLayout rootView, ImageView ivImg, TextView tvDescribe,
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

    public static InflateCheapGoodsItem3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InflateCheapGoodsItem3Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout's own root is returned because attachToRoot is false; parent, if given, only
        // shapes its layout parameters. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.inflate_cheap_goods_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InflateCheapGoodsItem3Binding bind(View rootView) {
        int id;
        // Order matters for error reporting. For example, with ivImg found and tvDescribe missing,
        // id is left at tvDescribe and the last two lookups are skipped.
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

            return new InflateCheapGoodsItem3Binding((LinearLayout) rootView, ivImg, tvDescribe,
                    tvName, tvPrice);
        }
        // The exception names the missing view by resource name, such as package:id/tvDescribe,
        // rather than by its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
