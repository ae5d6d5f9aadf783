/*
 * Item decoration that gives every page of the KOT pager the same inset on all four sides: the
 * horizontal margin left and right, the vertical margin top and bottom, both read from dimension
 * resources once, at construction.
 */
package ralrenix;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;

public final class KotItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalMargin;
    public final int verticalMargin;

    public KotItemDecoration(Context context) {
        // getDimension returns pixels as a float and the cast truncates, so 12.75 px becomes 12.
        this.horizontalMargin = (int) context.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        this.verticalMargin = (int) context.getResources().getDimension(R.dimen.viewpager_current_item_vertical_margin);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The offsets ignore the item's position and the state, so the first and last pages are
        // inset exactly like the middle ones.
        rect.right = this.horizontalMargin;
        rect.left = this.horizontalMargin;
        rect.top = this.verticalMargin;
        rect.bottom = this.verticalMargin;
    }
}
