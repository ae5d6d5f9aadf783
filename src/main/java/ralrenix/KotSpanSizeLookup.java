package ralrenix;

import androidx.recyclerview.widget.GridLayoutManager;

public final class KotSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    // Rows of three cells over 21 spans: a narrow middle cell between two wide ones.
    @Override
    public final int getSpanSize(int position) {
        // E.g. positions 0, 1, 2, 3 get 10, 1, 10, 10 spans.
        return position % 3 == 1 ? 1 : 10;
    }
}
