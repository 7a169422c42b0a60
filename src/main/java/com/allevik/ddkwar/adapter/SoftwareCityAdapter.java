package com.allevik.ddkwar.adapter;

import android.content.Context;

import com.allevik.ddkwar.R;

import java.util.ArrayList;

/**
 * Grid of the software city's products: each picture with its title.
 */
public class SoftwareCityAdapter extends AppCloudAdapter {
    public SoftwareCityAdapter(Context context, ArrayList<String> images, ArrayList<String> texts) {
        super(images, texts, R.layout.aisoftwarecity_layout);
    }
}
