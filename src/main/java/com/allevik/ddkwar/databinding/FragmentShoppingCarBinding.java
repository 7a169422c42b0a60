/*
 * Binds the fragment_shopping_car layout, a LinearLayout root holding a Button, a CheckBox, an
 * ExpandableListView, an ImageView, a RelativeLayout, three TextViews and an included section.
 * inflate produces the root, and bind resolves nine child views in order, handing the included
 * section to IncludeMyActionbarBinding.bind before building the immutable binding. A missing child
 * makes bind throw a NullPointerException naming the first absent id.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class FragmentShoppingCarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSettle;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final ExpandableListView elvShoppingCar;

    /**
     * idRlCartIsEmptyImage and idRlCartIsEmptyText come from the ids id_rl_cart_is_empty_image and
     * id_rl_cart_is_empty_text; field names drop the underscores and capitalise each following
     * word.
     */
    @NonNull
    public final ImageView idRlCartIsEmptyImage;

    @NonNull
    public final TextView idRlCartIsEmptyText;

    @NonNull
    public final RelativeLayout layoutCarEmpty;

    /**
     * Unlike the other fields this holds a nested binding, the one IncludeMyActionbarBinding.bind
     * returned for the view under R.id.myActionBar, rather than that view itself.
     */
    @NonNull
    public final IncludeMyActionbarBinding myActionBar;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvTotal;

    private FragmentShoppingCarBinding(@NonNull LinearLayout rootView, @NonNull Button btnSettle,
            @NonNull CheckBox cbSelectAll, @NonNull ExpandableListView elvShoppingCar,
            @NonNull ImageView idRlCartIsEmptyImage, @NonNull TextView idRlCartIsEmptyText,
            @NonNull RelativeLayout layoutCarEmpty, @NonNull IncludeMyActionbarBinding myActionBar,
            @NonNull TextView tv, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.btnSettle = btnSettle;
        this.cbSelectAll = cbSelectAll;
        this.elvShoppingCar = elvShoppingCar;
        this.idRlCartIsEmptyImage = idRlCartIsEmptyImage;
        this.idRlCartIsEmptyText = idRlCartIsEmptyText;
        this.layoutCarEmpty = layoutCarEmpty;
        this.myActionBar = myActionBar;
        this.tv = tv;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the LinearLayout itself rather than the parent; with
        // attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_shopping_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShoppingCarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnSettle;
            Button btnSettle = ViewBindings.findChildViewById(rootView, id);
            if (btnSettle == null) {
                break missingId;
            }

            id = R.id.cbSelectAll;
            CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.elvShoppingCar;
            ExpandableListView elvShoppingCar = ViewBindings.findChildViewById(rootView, id);
            if (elvShoppingCar == null) {
                break missingId;
            }

            id = R.id.id_rl_cart_is_empty_image;
            ImageView idRlCartIsEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (idRlCartIsEmptyImage == null) {
                break missingId;
            }

            id = R.id.id_rl_cart_is_empty_text;
            TextView idRlCartIsEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (idRlCartIsEmptyText == null) {
                break missingId;
            }

            id = R.id.layoutCarEmpty;
            RelativeLayout layoutCarEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarEmpty == null) {
                break missingId;
            }

            id = R.id.myActionBar;
            // Fetched as a plain View because only its presence is checked here; its own children
            // are resolved by the nested bind on the next line.
            View myActionBar = ViewBindings.findChildViewById(rootView, id);
            if (myActionBar == null) {
                break missingId;
            }
            // Runs before tv and tvTotal are looked up, so anything IncludeMyActionbarBinding.bind
            // throws leaves this method ahead of a missing tv or tvTotal, with a message not built
            // by the throw below.
            IncludeMyActionbarBinding binding_myActionBar = IncludeMyActionbarBinding.bind(myActionBar);

            // id is reassigned after the nested bind, so a later miss is reported under tv or
            // tvTotal, not under myActionBar.
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // binding_myActionBar, not the raw myActionBar view, goes to the constructor, which is
            // why that field is typed IncludeMyActionbarBinding; the LinearLayout cast comes after
            // all nine lookups.
            return new FragmentShoppingCarBinding((LinearLayout) rootView, btnSettle, cbSelectAll,
                    elvShoppingCar, idRlCartIsEmptyImage, idRlCartIsEmptyText, layoutCarEmpty,
                    binding_myActionBar, tv, tvTotal);
        }
        // Example: a layout lacking only tvTotal passes every earlier check, leaves the block with
        // id equal to R.id.tvTotal, and the message ends with the entry name tvTotal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
