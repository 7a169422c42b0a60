package com.allevik.ddkwar.utils;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads an image from the network into an ImageView.
 */
public class HttpUtil {
    public static void displayImage(String url, ImageView imageView) {
        Picasso.with(imageView.getContext()).load(url).into(imageView);
    }
}
