package com.allevik.ddkwar.globaldata;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the invited members' income entries shared by the invitation screen and its pages.
 */
public class GlobalDataManager {
    private static final GlobalDataManager instance = new GlobalDataManager();
    private final List<Person> myList = new ArrayList<>();
    /** The adapter showing getMyList(), told when the list changes. */
    public BaseAdapter adapter1;

    public static GlobalDataManager getInstance() {
        return instance;
    }

    public List<Person> getMyList() {
        return myList;
    }

    public void addToList(Person person) {
        myList.add(person);
    }

    public void RemoveallList() {
        myList.clear();
    }
}
