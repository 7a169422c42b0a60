/*
 * Shows the invited-member list held by the GlobalDataManager singleton. The adapter wraps the
 * singleton's list and is also stored in the singleton's adapter1 field. Code elsewhere that
 * changes that list can then refresh this ListView through the shared adapter. Row clicks are
 * handled but do nothing.
 */
package com.allevik.ddkwar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.adapter.InvitedmemberAdapter;
import com.allevik.ddkwar.globaldata.GlobalDataManager;

import java.util.ArrayList;

public class TwoFragment extends Fragment {


    ArrayList<String> stringList;
    ListView listView;
    ArrayAdapter<String> arrayAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_two, container, false);
        listView=(ListView)view.findViewById(R.id.list1);

        stringList = new ArrayList<String>();

        GlobalDataManager mggdt = GlobalDataManager.getInstance();
        InvitedmemberAdapter myAdapter = new InvitedmemberAdapter(getContext(),mggdt.getMyList());
        listView.setAdapter(myAdapter);
        // Each time the view is created, this replaces the stored adapter, so the singleton always
        // points at the adapter of the latest view.
        mggdt.adapter1 = myAdapter;

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {



            }
        });

        return view;
    }
}
