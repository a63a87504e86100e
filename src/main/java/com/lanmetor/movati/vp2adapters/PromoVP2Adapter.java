/*
 * Feeds a ViewPager2 one promo page per position, with the page count fixed when the adapter is
 * built.
 */
package com.lanmetor.movati.vp2adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanmetor.movati.ui.vp2.PromoVPFragment;

public class PromoVP2Adapter extends FragmentStateAdapter {
    int amountOfPromos;

    public interface LoadPromoDataCallback {
        void onSuccess();
        void onFailure(int statusCode);
    }

    public PromoVP2Adapter(@NonNull FragmentActivity fragmentActivity, int promoCount) {
        super(fragmentActivity);
        // Show at most 5 promos
        this.amountOfPromos = Math.min(promoCount, 5);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position is passed through unchanged, so the pages are numbered 0 to amountOfPromos
        // minus 1.
        return PromoVPFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        // Capped in the constructor: 8 promos give 5 pages, 3 give 3, and 0 gives an empty pager.
        return amountOfPromos;
    }
}
