/*
 * Item touch listener that lets a row's inner menu list scroll without the enclosing container
 * taking over drag gestures. It never consumes or intercepts events itself.
 */
package com.dradanex.kds.adapter;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedScrollTouchListener implements RecyclerView.OnItemTouchListener {
    public final KotListAdapter.KotViewHolder holder;

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // While the inner list can still scroll, keep the parent from taking over move events.
        if ((this.holder.binding.rvMenu.canScrollVertically(1)
                || this.holder.binding.rvMenu.canScrollVertically(-1)) && e.getAction() == 2) {
            // Action 2 is MotionEvent.ACTION_MOVE. The request goes to rv's parent, one level
            // above the list this listener watches.
            rv.getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Returning false leaves every event to the children, so onTouchEvent is never invoked for
        // this listener.
        return false;
    }

    public NestedScrollTouchListener(KotListAdapter.KotViewHolder holder) {
        this.holder = holder;
    }
}
