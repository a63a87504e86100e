/*
 * Lays out RecyclerView items the same way as LinearLayoutManager but reports that vertical
 * scrolling is impossible. Horizontal scrolling is inherited unchanged.
 */
package com.lanmetor.movati.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollLinearLayoutManager extends LinearLayoutManager {
    public NonScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NonScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NonScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Because this returns false, the RecyclerView handles no vertical drags or flings itself.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
