/*
 * Fills one row per Person from the list handed to MyBaseAdapter. It reuses a recycled row when
 * the list passes one in and inflates invited_adapter only otherwise.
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
 * List adapter for the deactivated members: name, masked phone and amount.
 */
public class InvitedPaymemberAdapter extends MyBaseAdapter<Person> {
    public InvitedPaymemberAdapter(Context context, List<Person> szpersonList) {
        super(context);
        setData(szpersonList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.invited_adapter, parent, false);
        }
        // Views are looked up on every call rather than cached, and each field of the Person is
        // set as the row text exactly as its getter returns it.
        Person person = getItem(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(person.getInvitedName());
        ((TextView) convertView.findViewById(R.id.NumberID)).setText(person.getIphone());
        ((TextView) convertView.findViewById(R.id.moneyID)).setText(person.getMoney());
        return convertView;
    }
}
