/*
 * Binds the fragment_recycler_view layout, whose RelativeLayout root holds one required
 * DisableRecyclerView. Both inflate overloads route through bind, which throws a
 * NullPointerException naming recycler_view when it is absent and otherwise wraps the root and
 * that view in an immutable binding.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.demo.DisableRecyclerView;

public final class FragmentRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as DisableRecyclerView, so the view under R.id.recycler_view must be that class;
     * another class fails at the assignment in bind with ClassCastException.
     */
    @NonNull
    public final DisableRecyclerView recyclerView;

    private FragmentRecyclerViewBinding(@NonNull RelativeLayout rootView,
            @NonNull DisableRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied and the
        // caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecyclerViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // With one required view the block has a single exit: either recycler_view is found and
        // the binding is returned, or id is R.id.recycler_view at the throw.
        missingId: {
            id = R.id.recycler_view;
            DisableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentRecyclerViewBinding((RelativeLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
