/*
 * Binds the subscribe_mini_program_msg layout: an EditText for mini_program_appid and two Buttons
 * under a LinearLayout root. It uses the same inflate-then-bind path: bind checks the three ids in
 * field order and either returns a fully populated binding or throws a NullPointerException naming
 * the first missing id.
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

public final class SubscribeMiniProgramMsgBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    /**
     * Shares its id with the field of the same name in SubscribeMessageBinding; the lookup is
     * limited to this binding's root, so only this layout's button is bound.
     */
    @NonNull
    public final Button checkSubscribeMessageBtn;

    @NonNull
    public final EditText miniProgramAppidEt;

    @NonNull
    public final Button subscribeMessageBtn;

    private SubscribeMiniProgramMsgBinding(@NonNull LinearLayout rootView,
            @NonNull Button checkSubscribeMessageBtn, @NonNull EditText miniProgramAppidEt,
            @NonNull Button subscribeMessageBtn)
    {
        this.rootView = rootView;
        this.checkSubscribeMessageBtn = checkSubscribeMessageBtn;
        this.miniProgramAppidEt = miniProgramAppidEt;
        this.subscribeMessageBtn = subscribeMessageBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static SubscribeMiniProgramMsgBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscribeMiniProgramMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // parent contributes layout params only; attaching is left to the check below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.subscribe_mini_program_msg, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscribeMiniProgramMsgBinding bind(@NonNull View rootView)
    {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.check_subscribe_message_btn;
            Button checkSubscribeMessageBtn = ViewBindings.findChildViewById(rootView, id);
            if (checkSubscribeMessageBtn == null) {
                break missingId;
            }

            // If this view is absent, the block exits here after the first button was found, and
            // id still holds mini_program_appid_et for the message.
            id = R.id.mini_program_appid_et;
            EditText miniProgramAppidEt = ViewBindings.findChildViewById(rootView, id);
            if (miniProgramAppidEt == null) {
                break missingId;
            }

            id = R.id.subscribe_message_btn;
            Button subscribeMessageBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscribeMessageBtn == null) {
                break missingId;
            }

            // Reached only with three non-null views; the cast throws ClassCastException for a
            // root that is not a LinearLayout.
            return new SubscribeMiniProgramMsgBinding((LinearLayout) rootView,
                    checkSubscribeMessageBtn, miniProgramAppidEt, subscribeMessageBtn);
        }
        // Resolves the failing id to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
