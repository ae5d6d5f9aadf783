/*
 * Supplies the three pages of the content management screen to a ViewPager2: position 0 is the
 * settings fragment, 1 is menu search and 2 is printer management. FragmentStateAdapter asks
 * createFragment for a new fragment whenever a page needs one. It keeps page state through the
 * activity's fragment manager and lifecycle.
 */
package app.dorlator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.menusearch.MenuSearchFragment;
import app.printer2.PrinterManagementFragment;

import ui.base.BindingFragment;

public final class ContentManagementPagerAdapter extends FragmentStateAdapter {

	public ContentManagementPagerAdapter(FragmentActivity fragmentActivity) {
		super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
	}

	@Override
	public final Fragment createFragment(int position) {
		BindingFragment fragment;
		switch (position) {
		case 0: {
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			fragment = new ContentManagementFragment();
			break;
		}
		case 1: {
			MenuSearchFragment.Companion companion = MenuSearchFragment.Companion;
			fragment = new MenuSearchFragment();
			break;
		}
		case 2: {
			PrinterManagementFragment.Companion companion = PrinterManagementFragment.Companion;
			fragment = new PrinterManagementFragment();
			break;
		}
		// Not reached while getItemCount returns 3; any other position falls back to the settings
		// page.
		default: {
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			fragment = new ContentManagementFragment();
			break;
		}
		}
		return fragment;
	}

	@Override
	public final int getItemCount() {
		// Must match the cases in createFragment; raising it without adding a case makes each
		// extra page another settings page.
		return 3;
	}

}
