package ralrenix;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the page offset from setupViews: next-page slice plus horizontal margin.
 */
public final class MarginPageTransformer implements ViewPager2.PageTransformer {
    public final float marginOffset;

    public MarginPageTransformer(float marginOffset) {
        this.marginOffset = marginOffset;
    }

    // Pulls each page towards the current one by the offset, so a slice of the next page shows.
    @Override
    public final void transformPage(View page, float position) {
        page.setTranslationX(-this.marginOffset * position);
    }
}
