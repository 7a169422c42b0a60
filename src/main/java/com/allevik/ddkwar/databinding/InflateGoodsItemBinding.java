/*
 * Binds the inflate_goods_item layout, whose root is a RelativeLayout holding a photo image and
 * four text views. Both inflate overloads inflate that layout and finish in bind. bind looks up
 * the five children by id, and builds the binding only if all are found; otherwise it throws an
 * exception naming the first missing one.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class InflateGoodsItemBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, and bind casts to
     * that type. Any other root class fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final ImageView ivPhoto;

    public final TextView tvAddress;

    public final TextView tvDescribe;

    public final TextView tvPrice;

    public final TextView tvSellCount;

    private InflateGoodsItemBinding(RelativeLayout rootView, ImageView ivPhoto, TextView tvAddress,
            TextView tvDescribe, TextView tvPrice, TextView tvSellCount) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvAddress = tvAddress;
        this.tvDescribe = tvDescribe;
        this.tvPrice = tvPrice;
        this.tvSellCount = tvSellCount;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static InflateGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InflateGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, using parent only
        // for layout parameters. addView then attaches it when requested, which fails with
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.inflate_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InflateGoodsItemBinding bind(View rootView) {
        int id;
        // Lookups go ivPhoto, tvAddress, tvDescribe, tvPrice, tvSellCount. If only tvSellCount is
        // missing, all four earlier lookups succeed, id ends at tvSellCount, and the break skips
        // construction.
        missingId: {
            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSellCount;
            TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSellCount == null) {
                break missingId;
            }

            // Only reached with all five views found; the root cast is the last check.
            return new InflateGoodsItemBinding((RelativeLayout) rootView, ivPhoto, tvAddress,
                    tvDescribe, tvPrice, tvSellCount);
        }
        // The id is converted to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
