/*
 * Binds the subscribe_message layout: three EditTexts (reserved, scene, templateid) and two
 * Buttons under a LinearLayout root. inflate hands the new view to bind, which looks up each id in
 * a fixed order. bind either returns a binding with all five fields set or throws, naming the
 * first absent id. Callers read the EditTexts and use the Buttons through these fields.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class SubscribeMessageBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ids check_subscribe_message_btn and subscribe_message_btn are also looked up by
     * SubscribeMiniProgramMsgBinding; each binding searches only below the root it is given, so it
     * binds only its own layout's views.
     */
    @NonNull
    public final Button checkSubscribeMessageBtn;

    @NonNull
    public final EditText reservedEt;

    @NonNull
    public final EditText sceneEt;

    @NonNull
    public final Button subscribeMessageBtn;

    @NonNull
    public final EditText templateidEt;

    /**
     * Private; bind is the single entry point and calls this only after all five lookups have
     * succeeded.
     */
    private SubscribeMessageBinding(@NonNull LinearLayout rootView,
            @NonNull Button checkSubscribeMessageBtn, @NonNull EditText reservedEt,
            @NonNull EditText sceneEt, @NonNull Button subscribeMessageBtn,
            @NonNull EditText templateidEt)
    {
        this.rootView = rootView;
        this.checkSubscribeMessageBtn = checkSubscribeMessageBtn;
        this.reservedEt = reservedEt;
        this.sceneEt = sceneEt;
        this.subscribeMessageBtn = subscribeMessageBtn;
        this.templateidEt = templateidEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static SubscribeMessageBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscribeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated detached and then added by hand; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.subscribe_message, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscribeMessageBinding bind(@NonNull View rootView)
    {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // Lookup order is by field name, not by position in the layout: with scene_et and
            // templateid_et both missing, the message names scene_et.
            id = R.id.check_subscribe_message_btn;
            Button checkSubscribeMessageBtn = ViewBindings.findChildViewById(rootView, id);
            if (checkSubscribeMessageBtn == null) {
                break missingId;
            }

            id = R.id.reserved_et;
            EditText reservedEt = ViewBindings.findChildViewById(rootView, id);
            if (reservedEt == null) {
                break missingId;
            }

            id = R.id.scene_et;
            EditText sceneEt = ViewBindings.findChildViewById(rootView, id);
            if (sceneEt == null) {
                break missingId;
            }

            id = R.id.subscribe_message_btn;
            Button subscribeMessageBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscribeMessageBtn == null) {
                break missingId;
            }

            id = R.id.templateid_et;
            EditText templateidEt = ViewBindings.findChildViewById(rootView, id);
            if (templateidEt == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the root has another type.
            return new SubscribeMessageBinding((LinearLayout) rootView, checkSubscribeMessageBtn,
                    reservedEt, sceneEt, subscribeMessageBtn, templateidEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
