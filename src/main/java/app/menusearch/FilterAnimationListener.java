package app.menusearch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

import com.dradanex.kds.util.ViewUtils;

public final class FilterAnimationListener
        extends AnimatorListenerAdapter {
    public final MenuSearchFragment fragment;

    public FilterAnimationListener(MenuSearchFragment menuSearchFragment) {
        this.fragment = menuSearchFragment;
    }

    /**
     * The filter layout is shown only after the animation ends, and only then is filterVisible set
     * to true.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        FrameLayout layout = MenuSearchFragment.binding(this.fragment).menuFilter.frameLayout;
        ViewUtils.makeVisible(layout);
        this.fragment.menuViewModel().filterVisible.setValue(Boolean.TRUE);
    }
}
