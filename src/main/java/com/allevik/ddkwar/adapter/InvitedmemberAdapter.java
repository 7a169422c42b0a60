/*
 * Fills one row per Person from the list handed to MyBaseAdapter, inflating invitedmember_adaptor
 * only when no recycled row is passed in.
 */
package com.allevik.ddkwar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.globaldata.Person;

import java.util.List;

/**
 * List adapter for the invited members: name, masked phone and date.
 */
public class InvitedmemberAdapter extends MyBaseAdapter<Person> {
    public InvitedmemberAdapter(Context context, List<Person> szpersonList) {
        super(context);
        setData(szpersonList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.invitedmember_adaptor, parent, false);
        }
        // Every text view is rewritten on each call, so a recycled row never keeps the name, phone
        // or date of the Person it showed before.
        Person person = getItem(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(person.getInvitedName());
        ((TextView) convertView.findViewById(R.id.IphoneID)).setText(person.getIphone());
        ((TextView) convertView.findViewById(R.id.DatetimeID)).setText(person.getDatetime());
        return convertView;
    }
}
