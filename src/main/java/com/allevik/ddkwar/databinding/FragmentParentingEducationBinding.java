/*
 * Binds the fragment_parenting_education layout, a ConstraintLayout root with a FrameLayout and a
 * ListView below it. inflate builds the hierarchy and hands its root to bind, which looks up both
 * children in order, throws a NullPointerException naming the first absent id, and otherwise
 * builds an immutable binding.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class FragmentParentingEducationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The FrameLayout under R.id.article_detail_container; the binding only references it and
     * leaves whatever is placed inside it to the caller.
     */
    @NonNull
    public final FrameLayout articleDetailContainer;

    @NonNull
    public final ListView list1;

    private FragmentParentingEducationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout articleDetailContainer, @NonNull ListView list1) {
        this.rootView = rootView;
        this.articleDetailContainer = articleDetailContainer;
        this.list1 = list1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParentingEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentingEducationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout's own ConstraintLayout; when
        // attachToParent is true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_parenting_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParentingEducationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If article_detail_container is missing, list1 is never looked up and the message names
        // article_detail_container; only when both are found does control reach the return.
        missingId: {
            id = R.id.article_detail_container;
            FrameLayout articleDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (articleDetailContainer == null) {
                break missingId;
            }

            id = R.id.list1;
            ListView list1 = ViewBindings.findChildViewById(rootView, id);
            if (list1 == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs after both lookups, so a missing child is reported
            // before a root of the wrong class, which fails here with ClassCastException.
            return new FragmentParentingEducationBinding((ConstraintLayout) rootView,
                    articleDetailContainer, list1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
