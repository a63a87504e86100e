/*
 * Smooth scroller that stops with the target item centered in the RecyclerView, instead of
 * aligning one of its edges.
 */
package com.lanmetor.movati.helpers.HorizontalDatePicker;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterSmoothScroller extends LinearSmoothScroller {

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    //This code is responsible for centering the item when selected
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Box center minus view center. For example, a box of 0 to 1000 and a view at 100 to 200
        // give 500 - 150 = 350.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
