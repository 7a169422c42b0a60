/*
 * Turns each TixianRecord into one row of the withdrawal history, using Android's built-in
 * two-line list item. The constructor passes the records to the base adapter with setData, and
 * getView reads them back by position with getItem.
 */
package com.allevik.ddkwar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allevik.ddkwar.globaldata.TixianRecord;

import java.util.List;

/**
 * List adapter for the withdrawal history: card and amount, then the date.
 */
public class TixianhistoryRecord extends MyBaseAdapter<TixianRecord> {
    public TixianhistoryRecord(Context context, List<TixianRecord> recordList) {
        super(context);
        setData(recordList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list offers one; otherwise a new row is inflated with
        // false, since the list itself adds the row to parent.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Both text lines are set on every call, so a reused row never shows the previous record's
        // text.
        TixianRecord record = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(record.getRecoredName() + "  ￥" + record.getRecoredMoney());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(record.getRecoredDatetime());
        return convertView;
    }
}
