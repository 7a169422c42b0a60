/*
 * Binds the inflate_cheap_goods_item2 layout: a LinearLayout root holding an image and three text
 * views. The inflate overloads produce the view tree and delegate to bind. bind finds each child
 * by id, in a fixed order, and builds the binding only when all of them are present; otherwise it
 * reports the missing id in the exception.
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

public final class InflateCheapGoodsItem2Binding implements ViewBinding {
    /**
     * Its type matches the cast in bind, so a root that is not a LinearLayout fails there with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView ivImg;

    public final TextView tvDescribe;

    public final TextView tvName;

    public final TextView tvPrice;

    private InflateCheapGoodsItem2Binding(LinearLayout rootView, ImageView ivImg, TextView tvDescribe,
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

    public static InflateCheapGoodsItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InflateCheapGoodsItem2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent only supplies layout parameters, because attachToRoot is false. Attaching
        // then depends on attachToParent, and a null parent with true fails at addView.
        View root = inflater.inflate(R.layout.inflate_cheap_goods_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InflateCheapGoodsItem2Binding bind(View rootView) {
        int id;
        // The block is left through break as soon as one lookup returns null. id still holds that
        // lookup's id, which the code after the block uses for the message.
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

            // Reached only when all four lookups returned views; the cast of the root happens
            // here, last.
            return new InflateCheapGoodsItem2Binding((LinearLayout) rootView, ivImg, tvDescribe,
                    tvName, tvPrice);
        }
        // getResourceName gives the id's package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
