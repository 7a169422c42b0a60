/*
 * Binds the test layout, a LinearLayout root with an image, a title, a price, a rating bar and a
 * buy TextView, and exposes each as a final field. inflate always passes through bind, which
 * checks the five ids in field order and builds the binding only when each one is found. Otherwise
 * bind throws, naming the first missing id.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class TestBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, not Button; a different widget class under this id would fail with
     * ClassCastException at the assignment in bind.
     */
    @NonNull
    public final TextView buyButton;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productPrice;

    /**
     * Typed as RatingBar so callers can set or read the rating without casting.
     */
    @NonNull
    public final RatingBar productRating;

    @NonNull
    public final TextView productTitle;

    private TestBinding(@NonNull LinearLayout rootView, @NonNull TextView buyButton,
            @NonNull ImageView productImage, @NonNull TextView productPrice,
            @NonNull RatingBar productRating, @NonNull TextView productTitle)
    {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.productImage = productImage;
        this.productPrice = productPrice;
        this.productRating = productRating;
        this.productTitle = productTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflates detached and adds the view by hand; attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.test, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestBinding bind(@NonNull View rootView)
    {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // buyButton is checked first, so a layout lacking both buyButton and productTitle
            // reports buyButton.
            id = R.id.buyButton;
            TextView buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.productImage;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.productPrice;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.productRating;
            RatingBar productRating = ViewBindings.findChildViewById(rootView, id);
            if (productRating == null) {
                break missingId;
            }

            id = R.id.productTitle;
            TextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the test layout's root is not a
            // LinearLayout.
            return new TestBinding((LinearLayout) rootView, buyButton, productImage, productPrice,
                    productRating, productTitle);
        }
        // Names the failing id, such as the resource name for productRating when only that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
