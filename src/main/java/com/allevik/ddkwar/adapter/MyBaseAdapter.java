/*
 * Holds the list behind a ListView or GridView adapter and answers count, item and id from it by
 * position, leaving getView to subclasses.
 */
package com.allevik.ddkwar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of T; a subclass only makes the item views.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    protected LayoutInflater inflater;
    /**
     * Starts as an empty list so getCount works before setData. It must not be set to null, since
     * getCount calls size() on it.
     */
    private List<T> data = new ArrayList<>();

    public MyBaseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
