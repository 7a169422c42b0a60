/*
 * Shows a grid of images, one per item, where each item held by MyBaseAdapter is a drawable
 * resource ID passed straight to setImageResource.
 */
package com.allevik.ddkwar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.allevik.ddkwar.R;

public class UserGridViewAdapter extends MyBaseAdapter<Integer> {

    public UserGridViewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Row views are reused through the holder stored in the tag, so only the image
            // resource is reset for each position.
            convertView = inflater.inflate(R.layout.inflate_user_item, null);
            holder = new ViewHolder();
            holder.ivUser = (ImageView) convertView.findViewById(R.id.ivUser);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.ivUser.setImageResource(getItem(position));
        return convertView;
    }

    class ViewHolder {
        private ImageView ivUser;
    }

}
