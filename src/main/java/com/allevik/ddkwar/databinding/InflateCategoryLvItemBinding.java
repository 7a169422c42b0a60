/*
 * Wraps a layout whose root is itself a single TextView, so no child lookups are needed. Both
 * inflate overloads create the view from inflate_category_lv_item and hand it to bind.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allevik.ddkwar.R;

import java.util.Objects;

public final class InflateCategoryLvItemBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvCategoryName;

    private InflateCategoryLvItemBinding(TextView rootView, TextView tvCategoryName) {
        this.rootView = rootView;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static InflateCategoryLvItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InflateCategoryLvItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.inflate_category_lv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView and tvCategoryName end up as the same TextView object. A null view fails with a
     * NullPointerException naming rootView, and a view that is not a TextView fails with
     * ClassCastException.
     */
    public static InflateCategoryLvItemBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        TextView textView = (TextView) rootView;

        return new InflateCategoryLvItemBinding((TextView) rootView, textView);
    }
}
