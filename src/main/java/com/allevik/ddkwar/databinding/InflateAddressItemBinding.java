/*
 * Gives typed access to the views of the inflate_address_item layout: two check boxes and three
 * text views under a LinearLayout root. Both inflate overloads build the tree from the layout and
 * pass it to bind. bind looks up each child by id and either returns a binding with every view
 * set, or throws an exception that names the first id it could not find.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class InflateAddressItemBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts its argument to that type. A root of another type
     * makes bind throw ClassCastException, but only after all five lookups have succeeded.
     */
    private final LinearLayout rootView;

    public final CheckBox cbDel;

    public final CheckBox cbEdit;

    public final TextView tvAddress;

    public final TextView tvConsigneeName;

    public final TextView tvPhone;

    private InflateAddressItemBinding(LinearLayout rootView, CheckBox cbDel, CheckBox cbEdit,
            TextView tvAddress, TextView tvConsigneeName, TextView tvPhone) {
        this.rootView = rootView;
        this.cbDel = cbDel;
        this.cbEdit = cbEdit;
        this.tvAddress = tvAddress;
        this.tvConsigneeName = tvConsigneeName;
        this.tvPhone = tvPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InflateAddressItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the view gets no layout parameters from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static InflateAddressItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters while still
        // returning the layout's own root. Adding that root afterwards keeps it as the binding
        // root. parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.inflate_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InflateAddressItemBinding bind(View rootView) {
        int id;
        // Each id is assigned just before its lookup, so breaking out of the labelled block leaves
        // id holding the first missing one. For example, if cbDel is found and cbEdit is not, the
        // lookups stop there and the exception names cbEdit.
        missingId: {
            id = R.id.cbDel;
            CheckBox cbDel = ViewBindings.findChildViewById(rootView, id);
            if (cbDel == null) {
                break missingId;
            }

            id = R.id.cbEdit;
            CheckBox cbEdit = ViewBindings.findChildViewById(rootView, id);
            if (cbEdit == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvConsigneeName;
            TextView tvConsigneeName = ViewBindings.findChildViewById(rootView, id);
            if (tvConsigneeName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            return new InflateAddressItemBinding((LinearLayout) rootView, cbDel, cbEdit, tvAddress,
                    tvConsigneeName, tvPhone);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
