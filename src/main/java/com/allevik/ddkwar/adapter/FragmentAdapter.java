/*
 * Supplies ViewPager2 with fresh fragments on demand. Position 0 builds a TwoFragment and any
 * other position a FragmentThree. getItemCount fixes the pages at two, so the pager only ever asks
 * for positions 0 and 1.
 */
package com.allevik.ddkwar.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.allevik.ddkwar.fragment.FragmentThree;
import com.allevik.ddkwar.fragment.TwoFragment;

/**
 * The invitation screen's two pages: the invited members, then the deactivated members.
 */
public class FragmentAdapter extends FragmentStateAdapter {
    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new TwoFragment() : new FragmentThree();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
