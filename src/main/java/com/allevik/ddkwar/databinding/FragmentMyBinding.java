/*
 * Keeps direct references to the views of the fragment_my layout so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads inflate the layout, optionally add it
 * to a parent, and hand its root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind looks up thirty required child views in a fixed order. It either passes them all
 * to the private constructor or stops at the first absent one and throws a NullPointerException
 * naming its resource, and once built the binding never changes because every field is final.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.utils.CircleImageView;
import com.allevik.ddkwar.view.MyGridView;

/**
 * Implements ViewBinding so code written against that interface can reach the layout root through
 * getRoot; each public field is the child view that bind found under one resource id, typed as the
 * class bind assigned it to.
 */
public final class FragmentMyBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed only through getRoot; bind casts the view it
     * receives to ScrollView before storing it, so a root of another class fails with
     * ClassCastException instead of producing a binding.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView fuma;

    /**
     * MyGridView comes from the app's own view package; bind requires a view of that class under
     * R.id.gvTool, and likewise under R.id.userGridView for userGridView.
     */
    @NonNull
    public final MyGridView gvTool;

    @NonNull
    public final ImageView iconCartjifu;

    @NonNull
    public final ImageView imgUploadPicUpdateProfile;

    /**
     * Typed as CircleImageView rather than ImageView, so callers can use that class's own methods
     * on the view under R.id.ivHead without a cast.
     */
    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivIconjifen;

    /**
     * A TextView despite the iv prefix, as is ivIconjifuTx below; handle both as text views.
     */
    @NonNull
    public final TextView ivIconjifenTx;

    @NonNull
    public final TextView ivIconjifuTx;

    @NonNull
    public final ImageView ivMyColect;

    @NonNull
    public final ImageView ivMyInvitedPicture;

    @NonNull
    public final ImageView ivMyPicture;

    @NonNull
    public final ImageView ivMyVideo;

    @NonNull
    public final ImageView ivMyfujuan;

    @NonNull
    public final ImageView ivOfficialcustomerservice;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivfubi;

    @NonNull
    public final ImageView ivhuiyan;

    /**
     * The eight RelativeLayout fields from here through layoutVideo are looked up in bind in this
     * same order, so when several are missing the message names the earliest one.
     */
    @NonNull
    public final RelativeLayout layoutAddress;

    @NonNull
    public final RelativeLayout layoutMyColect;

    @NonNull
    public final RelativeLayout layoutMyInvitedpicture;

    @NonNull
    public final RelativeLayout layoutMyRight;

    @NonNull
    public final RelativeLayout layoutMyfujuan;

    @NonNull
    public final RelativeLayout layoutMypicture;

    @NonNull
    public final RelativeLayout layoutOfficialcustomerservice;

    @NonNull
    public final RelativeLayout layoutVideo;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView txtjifen;

    @NonNull
    public final TextView txtjifu;

    @NonNull
    public final MyGridView userGridView;

    private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull TextView fuma,
            @NonNull MyGridView gvTool, @NonNull ImageView iconCartjifu,
            @NonNull ImageView imgUploadPicUpdateProfile, @NonNull CircleImageView ivHead,
            @NonNull ImageView ivIconjifen, @NonNull TextView ivIconjifenTx,
            @NonNull TextView ivIconjifuTx, @NonNull ImageView ivMyColect,
            @NonNull ImageView ivMyInvitedPicture, @NonNull ImageView ivMyPicture,
            @NonNull ImageView ivMyVideo, @NonNull ImageView ivMyfujuan,
            @NonNull ImageView ivOfficialcustomerservice, @NonNull ImageView ivRight,
            @NonNull ImageView ivfubi, @NonNull ImageView ivhuiyan,
            @NonNull RelativeLayout layoutAddress, @NonNull RelativeLayout layoutMyColect,
            @NonNull RelativeLayout layoutMyInvitedpicture, @NonNull RelativeLayout layoutMyRight,
            @NonNull RelativeLayout layoutMyfujuan, @NonNull RelativeLayout layoutMypicture,
            @NonNull RelativeLayout layoutOfficialcustomerservice,
            @NonNull RelativeLayout layoutVideo, @NonNull TextView tvSet,
            @NonNull TextView tvUsername, @NonNull TextView txtjifen, @NonNull TextView txtjifu,
            @NonNull MyGridView userGridView) {
        this.rootView = rootView;
        this.fuma = fuma;
        this.gvTool = gvTool;
        this.iconCartjifu = iconCartjifu;
        this.imgUploadPicUpdateProfile = imgUploadPicUpdateProfile;
        this.ivHead = ivHead;
        this.ivIconjifen = ivIconjifen;
        this.ivIconjifenTx = ivIconjifenTx;
        this.ivIconjifuTx = ivIconjifuTx;
        this.ivMyColect = ivMyColect;
        this.ivMyInvitedPicture = ivMyInvitedPicture;
        this.ivMyPicture = ivMyPicture;
        this.ivMyVideo = ivMyVideo;
        this.ivMyfujuan = ivMyfujuan;
        this.ivOfficialcustomerservice = ivOfficialcustomerservice;
        this.ivRight = ivRight;
        this.ivfubi = ivfubi;
        this.ivhuiyan = ivhuiyan;
        this.layoutAddress = layoutAddress;
        this.layoutMyColect = layoutMyColect;
        this.layoutMyInvitedpicture = layoutMyInvitedpicture;
        this.layoutMyRight = layoutMyRight;
        this.layoutMyfujuan = layoutMyfujuan;
        this.layoutMypicture = layoutMypicture;
        this.layoutOfficialcustomerservice = layoutOfficialcustomerservice;
        this.layoutVideo = layoutVideo;
        this.tvSet = tvSet;
        this.tvUsername = tvUsername;
        this.txtjifen = txtjifen;
        this.txtjifu = txtjifu;
        this.userGridView = userGridView;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers can use
     * ScrollView methods such as fullScroll on the root without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root's own layout_ attributes are not turned into
     * layout params and nothing is attached; the caller must place getRoot() into a hierarchy, for
     * example by returning it from a fragment's onCreateView.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false because LayoutInflater.inflate returns the parent
        // rather than the new layout root when it attaches, and bind must receive the layout root;
        // a non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        // Attaches only on request, and in that case parent must be non-null since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either returns a binding holding all thirty views or throws, never a partly filled one,
     * because the constructor is reached only after the last lookup; rootView must be the
     * fragment_my root itself, since only its descendants are searched.
     */
    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block works as a forward jump: any break skips the return and lands at the
        // throw below. Example: if fuma and gvTool are found but icon_cartjifu is not, id still
        // equals R.id.icon_cartjifu when control leaves the block.
        missingId: {
            id = R.id.fuma;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when no view carries the id; its generic return type lets
            // the result be assigned to TextView without an explicit cast.
            TextView fuma = ViewBindings.findChildViewById(rootView, id);
            if (fuma == null) {
                break missingId;
            }

            id = R.id.gvTool;
            MyGridView gvTool = ViewBindings.findChildViewById(rootView, id);
            if (gvTool == null) {
                break missingId;
            }

            id = R.id.icon_cartjifu;
            ImageView iconCartjifu = ViewBindings.findChildViewById(rootView, id);
            if (iconCartjifu == null) {
                break missingId;
            }

            id = R.id.imgUploadPicUpdateProfile;
            ImageView imgUploadPicUpdateProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgUploadPicUpdateProfile == null) {
                break missingId;
            }

            id = R.id.ivHead;
            // If the view under R.id.ivHead is not a CircleImageView, the implicit cast at this
            // assignment throws ClassCastException rather than taking the missing-id path.
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivIconjifen;
            ImageView ivIconjifen = ViewBindings.findChildViewById(rootView, id);
            if (ivIconjifen == null) {
                break missingId;
            }

            id = R.id.ivIconjifenTx;
            TextView ivIconjifenTx = ViewBindings.findChildViewById(rootView, id);
            if (ivIconjifenTx == null) {
                break missingId;
            }

            id = R.id.ivIconjifuTx;
            TextView ivIconjifuTx = ViewBindings.findChildViewById(rootView, id);
            if (ivIconjifuTx == null) {
                break missingId;
            }

            id = R.id.ivMyColect;
            ImageView ivMyColect = ViewBindings.findChildViewById(rootView, id);
            if (ivMyColect == null) {
                break missingId;
            }

            id = R.id.ivMyInvitedPicture;
            ImageView ivMyInvitedPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivMyInvitedPicture == null) {
                break missingId;
            }

            id = R.id.ivMyPicture;
            ImageView ivMyPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivMyPicture == null) {
                break missingId;
            }

            id = R.id.ivMyVideo;
            ImageView ivMyVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivMyVideo == null) {
                break missingId;
            }

            id = R.id.ivMyfujuan;
            ImageView ivMyfujuan = ViewBindings.findChildViewById(rootView, id);
            if (ivMyfujuan == null) {
                break missingId;
            }

            id = R.id.ivOfficialcustomerservice;
            ImageView ivOfficialcustomerservice = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficialcustomerservice == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ivfubi;
            ImageView ivfubi = ViewBindings.findChildViewById(rootView, id);
            if (ivfubi == null) {
                break missingId;
            }

            id = R.id.ivhuiyan;
            ImageView ivhuiyan = ViewBindings.findChildViewById(rootView, id);
            if (ivhuiyan == null) {
                break missingId;
            }

            id = R.id.layoutAddress;
            RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layoutMyColect;
            RelativeLayout layoutMyColect = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyColect == null) {
                break missingId;
            }

            id = R.id.layoutMyInvitedpicture;
            RelativeLayout layoutMyInvitedpicture = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyInvitedpicture == null) {
                break missingId;
            }

            id = R.id.layoutMyRight;
            RelativeLayout layoutMyRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyRight == null) {
                break missingId;
            }

            id = R.id.layoutMyfujuan;
            RelativeLayout layoutMyfujuan = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyfujuan == null) {
                break missingId;
            }

            id = R.id.layoutMypicture;
            RelativeLayout layoutMypicture = ViewBindings.findChildViewById(rootView, id);
            if (layoutMypicture == null) {
                break missingId;
            }

            id = R.id.layoutOfficialcustomerservice;
            RelativeLayout layoutOfficialcustomerservice = ViewBindings.findChildViewById(rootView, id);
            if (layoutOfficialcustomerservice == null) {
                break missingId;
            }

            id = R.id.layoutVideo;
            RelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideo == null) {
                break missingId;
            }

            id = R.id.tvSet;
            TextView tvSet = ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.txtjifen;
            TextView txtjifen = ViewBindings.findChildViewById(rootView, id);
            if (txtjifen == null) {
                break missingId;
            }

            id = R.id.txtjifu;
            TextView txtjifu = ViewBindings.findChildViewById(rootView, id);
            if (txtjifu == null) {
                break missingId;
            }

            // Last lookup; getting past this check means all thirty views were found.
            id = R.id.userGridView;
            MyGridView userGridView = ViewBindings.findChildViewById(rootView, id);
            if (userGridView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; many neighbours share a
            // type, such as ivMyPicture and ivMyVideo, both ImageView, so a swap still compiles
            // yet wires a field to the wrong view. The ScrollView cast runs only here, after every
            // child was found, so a missing child is reported before a wrong root class.
            return new FragmentMyBinding((ScrollView) rootView, fuma, gvTool, iconCartjifu,
                    imgUploadPicUpdateProfile, ivHead, ivIconjifen, ivIconjifenTx, ivIconjifuTx,
                    ivMyColect, ivMyInvitedPicture, ivMyPicture, ivMyVideo, ivMyfujuan,
                    ivOfficialcustomerservice, ivRight, ivfubi, ivhuiyan, layoutAddress,
                    layoutMyColect, layoutMyInvitedpicture, layoutMyRight, layoutMyfujuan,
                    layoutMypicture, layoutOfficialcustomerservice, layoutVideo, tvSet, tvUsername,
                    txtjifen, txtjifu, userGridView);
        }
        // getResourceName returns the full form package:type/entry, for example
        // com.allevik.ddkwar:id/fuma when fuma is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // id only ever holds R.id values, so getResourceName can resolve it, and the message tells
        // which view was the first absent in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
