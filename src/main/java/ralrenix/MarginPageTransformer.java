package ralrenix;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the page offset from setupViews: next-page slice plus horizontal margin.
 */
public final class MarginPageTransformer implements ViewPager2.g_2 {
    public final float marginOffset;

    public MarginPageTransformer(float marginOffset) {
        this.marginOffset = marginOffset;
    }
}
