/*
 * Shows each article in the platform's two-line list row, inflating the row only when no recycled
 * row is passed in.
 */
package com.allevik.ddkwar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allevik.ddkwar.globaldata.Parentingeducationinfor;

import java.util.List;

/**
 * List adapter for the articles: title, then author and date.
 */
public class ParentingeducationAdapter extends MyBaseAdapter<Parentingeducationinfor> {
    public ParentingeducationAdapter(Context context, List<Parentingeducationinfor> articleList) {
        super(context);
        setData(articleList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The second line joins author and date with two spaces; for example, author "A" and date
        // "B" give "A  B".
        Parentingeducationinfor article = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(article.getTitle_01());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(article.getAuthor() + "  " + article.getDatetime());
        return convertView;
    }
}
