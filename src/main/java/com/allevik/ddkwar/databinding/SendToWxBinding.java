/*
 * Wraps the send_to_wx layout, whose root is a ScrollView, in an object that exposes its required
 * child widgets as final fields: eight Buttons and three RadioButtons. Both inflate overloads end
 * in bind. bind looks up each widget once and builds an instance only when all of them are
 * present, so a SendToWxBinding never holds a null field. Callers take getRoot as the content view
 * and then use the fields directly instead of repeating lookups.
 */
package com.allevik.ddkwar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevik.ddkwar.R;

public final class SendToWxBinding implements ViewBinding
{
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button getInfo;

    @NonNull
    public final Button getToken;

    @NonNull
    public final Button sendImg;

    @NonNull
    public final Button sendMusic;

    @NonNull
    public final Button sendText;

    @NonNull
    public final Button sendVideo;

    @NonNull
    public final Button sendWebpage;

    /**
     * The three scene RadioButtons are looked up separately; nothing here puts them in one group
     * or reads their checked state.
     */
    @NonNull
    public final RadioButton targetSceneFavorite;

    @NonNull
    public final RadioButton targetSceneSession;

    @NonNull
    public final RadioButton targetSceneTimeline;

    @NonNull
    public final Button unregister;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private SendToWxBinding(@NonNull ScrollView rootView, @NonNull Button getInfo,
            @NonNull Button getToken, @NonNull Button sendImg, @NonNull Button sendMusic,
            @NonNull Button sendText, @NonNull Button sendVideo, @NonNull Button sendWebpage,
            @NonNull RadioButton targetSceneFavorite, @NonNull RadioButton targetSceneSession,
            @NonNull RadioButton targetSceneTimeline, @NonNull Button unregister)
    {
        this.rootView = rootView;
        this.getInfo = getInfo;
        this.getToken = getToken;
        this.sendImg = sendImg;
        this.sendMusic = sendMusic;
        this.sendText = sendText;
        this.sendVideo = sendVideo;
        this.sendWebpage = sendWebpage;
        this.targetSceneFavorite = targetSceneFavorite;
        this.targetSceneSession = targetSceneSession;
        this.targetSceneTimeline = targetSceneTimeline;
        this.unregister = unregister;
    }

    @Override
    @NonNull
    public ScrollView getRoot()
    {
        return rootView;
    }

    @NonNull
    public static SendToWxBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Shortcut for a detached view: with no parent, inflation gets no parent layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendToWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passes the parent so the root gets layout params for that container, but always passes
        // false so that attaching is done here explicitly.
        View root = inflater.inflate(R.layout.send_to_wx, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendToWxBinding bind(@NonNull View rootView)
    {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, which skips the constructor call and
        // falls through to the throw below with id still set to the failing lookup.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first absence, so only the first
            // missing widget is named; if both send_img and unregister are missing, the error
            // names send_img.
            id = R.id.get_info;
            Button getInfo = ViewBindings.findChildViewById(rootView, id);
            if (getInfo == null) {
                break missingId;
            }

            id = R.id.get_token;
            Button getToken = ViewBindings.findChildViewById(rootView, id);
            if (getToken == null) {
                break missingId;
            }

            id = R.id.send_img;
            Button sendImg = ViewBindings.findChildViewById(rootView, id);
            if (sendImg == null) {
                break missingId;
            }

            id = R.id.send_music;
            Button sendMusic = ViewBindings.findChildViewById(rootView, id);
            if (sendMusic == null) {
                break missingId;
            }

            id = R.id.send_text;
            Button sendText = ViewBindings.findChildViewById(rootView, id);
            if (sendText == null) {
                break missingId;
            }

            id = R.id.send_video;
            Button sendVideo = ViewBindings.findChildViewById(rootView, id);
            if (sendVideo == null) {
                break missingId;
            }

            id = R.id.send_webpage;
            Button sendWebpage = ViewBindings.findChildViewById(rootView, id);
            if (sendWebpage == null) {
                break missingId;
            }

            id = R.id.target_scene_favorite;
            RadioButton targetSceneFavorite = ViewBindings.findChildViewById(rootView, id);
            if (targetSceneFavorite == null) {
                break missingId;
            }

            id = R.id.target_scene_session;
            RadioButton targetSceneSession = ViewBindings.findChildViewById(rootView, id);
            if (targetSceneSession == null) {
                break missingId;
            }

            id = R.id.target_scene_timeline;
            RadioButton targetSceneTimeline = ViewBindings.findChildViewById(rootView, id);
            if (targetSceneTimeline == null) {
                break missingId;
            }

            id = R.id.unregister;
            Button unregister = ViewBindings.findChildViewById(rootView, id);
            if (unregister == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; the cast throws
            // ClassCastException if the layout's root is not a ScrollView.
            return new SendToWxBinding((ScrollView) rootView, getInfo, getToken, sendImg, sendMusic,
                    sendText, sendVideo, sendWebpage, targetSceneFavorite, targetSceneSession,
                    targetSceneTimeline, unregister);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
