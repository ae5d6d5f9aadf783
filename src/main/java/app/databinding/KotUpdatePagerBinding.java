/*
 * Holds a ViewPager2 and a page indicator as fields fixed at construction, and observes no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public abstract class KotUpdatePagerBinding extends ViewDataBinding {
    public static final int ZERO;
    public final CircleIndicator3 indicator;
    public final ViewPager2 kotUpdateViewPager;

    static {
        ZERO = 0;
    }

    /**
     * The indicator comes first and the pager second; the pager is stored in kotUpdateViewPager.
     */
    public KotUpdatePagerBinding(Object _bindingComponent, View _root,
            CircleIndicator3 indicator, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.indicator = indicator;
        this.kotUpdateViewPager = pager;
    }
}
