/*
 * Binds the settings_activity layout: a LinearLayout root with one Button, five RelativeLayout
 * rows, five ImageViews and an included layout that is wrapped in its own
 * IncludeMyActionbarBinding. inflate always ends in bind, which resolves the twelve ids in field
 * order and builds the binding only when all of them exist, so no field is ever null. The nested
 * binding is created inside bind, so callers reach the included views through myActionBarinfo
 * without a second bind call.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class SettingsActivityBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogout;

    /**
     * Typed as RelativeLayout, like four other iv fields, even though the ivNext fields with the
     * same prefix are ImageViews; the declared type must match what the layout holds under this
     * id.
     */
    @NonNull
    public final RelativeLayout ivAboutdadi;

    @NonNull
    public final RelativeLayout ivFeedback;

    @NonNull
    public final RelativeLayout ivNewVersion;

    @NonNull
    public final ImageView ivNext1;

    @NonNull
    public final ImageView ivNext2;

    /**
     * Lookup order follows the field order, which is by name, so ivNext20 is checked before
     * ivNext3.
     */
    @NonNull
    public final ImageView ivNext20;

    @NonNull
    public final ImageView ivNext3;

    @NonNull
    public final ImageView ivNext6;

    @NonNull
    public final RelativeLayout ivSafetySetting;

    @NonNull
    public final RelativeLayout ivYinsizhengce;

    /**
     * Holds a nested binding rather than a View, so the included layout's fields are reached as
     * members of myActionBarinfo.
     */
    @NonNull
    public final IncludeMyActionbarBinding myActionBarinfo;

    private SettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
            @NonNull RelativeLayout ivAboutdadi, @NonNull RelativeLayout ivFeedback,
            @NonNull RelativeLayout ivNewVersion, @NonNull ImageView ivNext1,
            @NonNull ImageView ivNext2, @NonNull ImageView ivNext20, @NonNull ImageView ivNext3,
            @NonNull ImageView ivNext6, @NonNull RelativeLayout ivSafetySetting,
            @NonNull RelativeLayout ivYinsizhengce, @NonNull IncludeMyActionbarBinding myActionBarinfo)
    {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.ivAboutdadi = ivAboutdadi;
        this.ivFeedback = ivFeedback;
        this.ivNewVersion = ivNewVersion;
        this.ivNext1 = ivNext1;
        this.ivNext2 = ivNext2;
        this.ivNext20 = ivNext20;
        this.ivNext3 = ivNext3;
        this.ivNext6 = ivNext6;
        this.ivSafetySetting = ivSafetySetting;
        this.ivYinsizhengce = ivYinsizhengce;
        this.myActionBarinfo = myActionBarinfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // parent gives layout params only; when attachToParent is true it must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.settings_activity, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsActivityBinding bind(@NonNull View rootView)
    {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // The first id whose lookup returns null is the one named in the exception; later ids
            // are not checked at all.
            id = R.id.btnLogout;
            Button btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.ivAboutdadi;
            RelativeLayout ivAboutdadi = ViewBindings.findChildViewById(rootView, id);
            if (ivAboutdadi == null) {
                break missingId;
            }

            id = R.id.ivFeedback;
            RelativeLayout ivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.ivNewVersion;
            RelativeLayout ivNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (ivNewVersion == null) {
                break missingId;
            }

            id = R.id.ivNext1;
            ImageView ivNext1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNext1 == null) {
                break missingId;
            }

            id = R.id.ivNext2;
            ImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNext2 == null) {
                break missingId;
            }

            id = R.id.ivNext20;
            ImageView ivNext20 = ViewBindings.findChildViewById(rootView, id);
            if (ivNext20 == null) {
                break missingId;
            }

            id = R.id.ivNext3;
            ImageView ivNext3 = ViewBindings.findChildViewById(rootView, id);
            if (ivNext3 == null) {
                break missingId;
            }

            id = R.id.ivNext6;
            ImageView ivNext6 = ViewBindings.findChildViewById(rootView, id);
            if (ivNext6 == null) {
                break missingId;
            }

            id = R.id.ivSafetySetting;
            RelativeLayout ivSafetySetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSafetySetting == null) {
                break missingId;
            }

            id = R.id.ivYinsizhengce;
            RelativeLayout ivYinsizhengce = ViewBindings.findChildViewById(rootView, id);
            if (ivYinsizhengce == null) {
                break missingId;
            }

            id = R.id.myActionBarinfo;
            // Found as a plain View because the nested binding takes care of the included layout's
            // root; no cast happens here.
            View myActionBarinfo = ViewBindings.findChildViewById(rootView, id);
            if (myActionBarinfo == null) {
                break missingId;
            }
            // Runs only after the eleven other lookups have succeeded, and passes only the
            // included view, not the settings root, to IncludeMyActionbarBinding.bind.
            IncludeMyActionbarBinding binding_myActionBarinfo = IncludeMyActionbarBinding.bind(myActionBarinfo);

            // The cast to LinearLayout fails with ClassCastException if the layout root is another
            // type.
            return new SettingsActivityBinding((LinearLayout) rootView, btnLogout, ivAboutdadi,
                    ivFeedback, ivNewVersion, ivNext1, ivNext2, ivNext20, ivNext3, ivNext6,
                    ivSafetySetting, ivYinsizhengce, binding_myActionBarinfo);
        }
        // Converts the failing numeric id to its resource name, so the message shows a form like
        // package:id/ivFeedback instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
