package com.dradanex.kds.adapter;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedScrollTouchListener implements RecyclerView.q_2 {
    public final KotListAdapter.KotViewHolder holder;

    @Override
    public final void c() {
    }

    @Override
    public final void b(RecyclerView rv, MotionEvent e) {
    }

    /**
     * This always returns false, so the listener never consumes events. It only asks the parent
     * not to intercept them.
     */
    @Override
    public final boolean a(RecyclerView rv, MotionEvent e) {
        // While the inner list can still scroll, keep the parent from taking over move events.
        if ((this.holder.binding.itemsRecycler.canScrollVertically(1)
                || this.holder.binding.itemsRecycler.canScrollVertically(-1)) && e.getAction() == 2) {
            rv.getParent().requestDisallowInterceptTouchEvent(true);
        }

        return false;
    }

    public NestedScrollTouchListener(KotListAdapter.KotViewHolder holder) {
        this.holder = holder;
    }
}
