/*
 * Collects the views of the inflate_goods_details layout under a LinearLayout root: a ViewPager
 * with a CircleIndicator from the app's utils package, an image, a nested LinearLayout and eight
 * text views. The two inflate overloads create the tree and delegate to bind. bind resolves all
 * twelve children by id in a fixed order, and either returns a binding holding every one of them
 * or throws on the first id it cannot find. Callers reach the views through the public final
 * fields, none of which is null in a returned binding.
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
import androidx.viewpager.widget.ViewPager;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.utils.CircleIndicator;

public final class InflateGoodsDetailsBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts its argument to that type. This cast is done only
     * after all twelve lookups succeed.
     */
    private final LinearLayout rootView;

    /**
     * Declared as the app's CircleIndicator class. If the view with this id in the layout is of
     * another class, the assignment in bind fails with ClassCastException.
     */
    public final CircleIndicator circleIndicator;

    public final ImageView ivStart;

    /**
     * A nested LinearLayout, separate from the root, found by id like the other children.
     */
    public final LinearLayout layoutFavorableInfo;

    public final TextView tvAppraiseCount;

    public final TextView tvDescribe;

    public final TextView tvFavorableInfo;

    public final TextView tvGrade;

    public final TextView tvNowPrice;

    public final TextView tvOldPrice;

    public final TextView tvStoreName;

    public final TextView tvTitle;

    /**
     * Declared as the androidx ViewPager, matching the import. bind assigns the found view to this
     * type.
     */
    public final ViewPager vpPhoto;

    /**
     * Private, so instances come only from bind, and only after every view has been found.
     */
    private InflateGoodsDetailsBinding(LinearLayout rootView, CircleIndicator circleIndicator,
            ImageView ivStart, LinearLayout layoutFavorableInfo, TextView tvAppraiseCount,
            TextView tvDescribe, TextView tvFavorableInfo, TextView tvGrade, TextView tvNowPrice,
            TextView tvOldPrice, TextView tvStoreName, TextView tvTitle, ViewPager vpPhoto) {
        this.rootView = rootView;
        this.circleIndicator = circleIndicator;
        this.ivStart = ivStart;
        this.layoutFavorableInfo = layoutFavorableInfo;
        this.tvAppraiseCount = tvAppraiseCount;
        this.tvDescribe = tvDescribe;
        this.tvFavorableInfo = tvFavorableInfo;
        this.tvGrade = tvGrade;
        this.tvNowPrice = tvNowPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvStoreName = tvStoreName;
        this.tvTitle = tvTitle;
        this.vpPhoto = vpPhoto;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InflateGoodsDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent with false yields a detached view that has no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static InflateGoodsDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout's root, not parent, is returned and bound. parent
        // only supplies layout parameters, and must be non-null when attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.inflate_goods_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InflateGoodsDetailsBinding bind(View rootView) {
        int id;
        // Each of the twelve ids is stored before its lookup, and the first null result breaks out
        // of the block. For example, if tvGrade is absent, the six lookups before it succeed and
        // id is left at tvGrade. The five after it are never run, and the constructor is skipped.
        missingId: {
            id = R.id.circleIndicator;
            CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = R.id.ivStart;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.layoutFavorableInfo;
            LinearLayout layoutFavorableInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutFavorableInfo == null) {
                break missingId;
            }

            id = R.id.tvAppraiseCount;
            TextView tvAppraiseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAppraiseCount == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvFavorableInfo;
            TextView tvFavorableInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorableInfo == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tvNowPrice;
            TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNowPrice == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vpPhoto;
            ViewPager vpPhoto = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoto == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the cast of rootView to
            // LinearLayout happens here.
            return new InflateGoodsDetailsBinding((LinearLayout) rootView, circleIndicator, ivStart,
                    layoutFavorableInfo, tvAppraiseCount, tvDescribe, tvFavorableInfo, tvGrade,
                    tvNowPrice, tvOldPrice, tvStoreName, tvTitle, vpPhoto);
        }
        // getResourceName maps the stored id to a name of the form package:type/entry. In the
        // tvGrade example, the message ends with the id/tvGrade entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
