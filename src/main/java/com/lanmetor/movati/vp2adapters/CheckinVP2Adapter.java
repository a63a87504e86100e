/*
 * Supplies a ViewPager2 with one check-in page per year, building each page from its position. It
 * records each page by position so callers can reach the list inside the page now shown. The pager
 * it uses for that lookup is captured when the adapter is attached.
 */
package com.lanmetor.movati.vp2adapters;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lanmetor.movati.ui.vp2.CheckinVPFragment;

public class CheckinVP2Adapter extends FragmentStateAdapter {
    int amountOfYears;
    CheckinVPFragment fragment;
    /**
     * Filled only by createFragment and keyed by page position; a later creation at the same
     * position replaces the earlier entry.
     */
    SparseArray<CheckinVPFragment> fragments = new SparseArray<>();
    ViewPager2 viewPager;

    public interface LoadCheckInDataCallback {
        void onFailure(int statusCode);
        void onSuccess();
    }

    public CheckinVP2Adapter(@NonNull FragmentActivity fragmentActivity, int amountOfYears) {
        super(fragmentActivity);
        this.amountOfYears = amountOfYears;
    }

    // Keeps a reference to the most recently created page fragment, and to each page by position
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        fragment = CheckinVPFragment.newInstance(position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The pager is taken as the parent of the adapter's RecyclerView, and moveRecyclerView
        // reads it, so that method works only after this attach has run.
        viewPager = (ViewPager2) recyclerView.getParent();
    }

    @Override
    public int getItemCount() {
        return amountOfYears;
    }

    public RecyclerView getFragmentRecyclerView() {
        // Returns the list of whichever fragment createFragment built last, which depends on
        // creation order rather than on the current page.
        return fragment.getRecyclerView();
    }

    public void moveRecyclerView(int position) {
        // Finds the visible page by the pager's current index: for example, current item 2 scrolls
        // the list of the fragment stored under key 2 to the given row.
        fragments.get(viewPager.getCurrentItem()).getRecyclerView().scrollToPosition(position);
    }
}
