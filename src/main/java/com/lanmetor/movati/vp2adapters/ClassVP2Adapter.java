/*
 * Feeds a ViewPager2 exactly two class pages, each built from its position index.
 */
package com.lanmetor.movati.vp2adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanmetor.movati.ui.vp2.ClassVPFragment;

public class ClassVP2Adapter extends FragmentStateAdapter {

    public ClassVP2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    // Every position other than 1 shows page 0
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position != 1) return ClassVPFragment.newInstance(0);
        else return ClassVPFragment.newInstance(1);
    }

    @Override
    public int getItemCount() {
        // A fixed count of two keeps positions at 0 and 1, so createFragment's fallback branch
        // only ever receives position 0.
        return 2;
    }
}
