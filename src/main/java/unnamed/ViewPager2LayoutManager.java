/*
 * Linear layout manager tied to a ViewPager2. It sizes the extra layout space on both sides from
 * the pager's offscreen page limit. Its A0 override refuses without consulting the superclass. Two
 * other overrides dereference the pager's G field around their calls to the superclass.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2LayoutManager
extends LinearLayoutManager {
    public final ViewPager2 pager;

    public ViewPager2LayoutManager(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override
    public final boolean A0(RecyclerView recyclerView, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return false;
    }

    @Override
    public final void Q0(eg0 state, int[] extraLayoutSpace) {
        ViewPager2 viewPager2 = this.pager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // A limit of -1 keeps the superclass's own extra-space calculation.
        if (offscreenPageLimit == -1) {
            super.Q0(state, extraLayoutSpace);
            return;
        }
        // lay out the configured number of off-screen pages on both sides
        extraLayoutSpace[1] = extraLayoutSpace[0] = viewPager2.getPageSize() * offscreenPageLimit;
    }

    @Override
    public final void h0(androidx.recyclerview.widget.m recycler, eg0 state, b0 info) {
        super.h0(recycler, state, info);
        // Dereferences the pager's G field, which throws a NullPointerException if it is null;
        // nothing is read from it.
        this.pager.G.getClass();
    }

    @Override
    public final boolean v0(androidx.recyclerview.widget.m recycler, eg0 state, int action, Bundle bundle) {
        // Same dereference of G, done before the superclass handles the action.
        this.pager.G.getClass();
        return super.v0(recycler, state, action, bundle);
    }
}
