/*
 * ViewPager2 adapter that supplies three Kot pages: live, GalnoRo, and completed or cancelled.
 * getItemCount fixes the page count at 3, and createFragment builds a new fragment for each
 * position. FragmentStateAdapter keeps and restores those fragments through the activity's
 * fragment manager and lifecycle.
 */
package ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.weltenex.CompletedCancelledKotFragment;
import app.kitchen.LiveKotFragment;
import galnoro.GalnoRoFragment;

import org.jetbrains.annotations.NotNull;

public final class KotPagerAdapter extends FragmentStateAdapter {

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;

        switch (position) {
            case 0: {
                LiveKotFragment.Companion companion = LiveKotFragment.Companion;
                fragment = new LiveKotFragment();
                break;
            }
            case 1: {
                GalnoRoFragment.Companion companion = GalnoRoFragment.Companion;
                fragment = new GalnoRoFragment();
                break;
            }
            case 2: {
                CompletedCancelledKotFragment.Companion companion = CompletedCancelledKotFragment.Companion;
                fragment = new CompletedCancelledKotFragment();
                break;
            }
            // ViewPager2 requests only positions below getItemCount, so this branch is not reached
            // for positions 0 to 2; any other position falls back to the live page.
            default: {
                LiveKotFragment.Companion companion = LiveKotFragment.Companion;
                fragment = new LiveKotFragment();
            }
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public KotPagerAdapter(@NotNull FragmentActivity fragment) {
        // Pages are tied to the activity's support fragment manager and lifecycle, not to a
        // fragment's child manager.
        super(fragment.getSupportFragmentManager(), fragment.getLifecycle());
    }
}
