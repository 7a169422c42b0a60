/*
 * Reuses the picture binding of AIClassRoomAdapter and adds a title taken from texts at the same
 * position, written to the layout's checkBox TextView. texts needs at least as many entries as
 * images, since the item count comes from images.
 */
package com.allevik.ddkwar.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allevik.ddkwar.R;

import java.util.ArrayList;

/**
 * Grid of the AR courses: each picture with its title under it.
 */
public class AppCloudAdapter extends AIClassRoomAdapter {
    private final ArrayList<String> texts;

    public AppCloudAdapter(Context context, ArrayList<String> images, ArrayList<String> texts) {
        this(images, texts, R.layout.appcloud_adapter_layout);
    }

    protected AppCloudAdapter(ArrayList<String> images, ArrayList<String> texts, int layoutId) {
        super(images, layoutId);
        this.texts = texts;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.checkBox.setText(texts.get(position));
    }
}
