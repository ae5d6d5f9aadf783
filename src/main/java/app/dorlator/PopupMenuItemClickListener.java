/*
 * Handles choices in the row count and column count popup menus of ContentManagementFragment, with
 * one instance per menu chosen by the menu code. It parses the chosen item as the new count and
 * stores it on the fragment. It then enables saving of the orders options and refreshes the layout
 * labels; the column menu also refreshes the font size.
 */
package app.dorlator;

import android.view.MenuItem;
import android.widget.PopupMenu;

import b8.e_2;

public final class PopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

	// 0 handles the row count menu, any other value the column count menu
	public final int menu;

	public final ContentManagementFragment fragment;

	public PopupMenuItemClickListener(ContentManagementFragment contentManagementFragment, int menu) {
		this.menu = menu;
		this.fragment = contentManagementFragment;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		int menu = this.menu;
		ContentManagementFragment owner = this.fragment;
		switch (menu) {
		case 0: {
			ContentManagementFragment fragment = owner;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			e_2.N(menuItem, "menuItem");
			// menuItem.toString() must give a plain integer such as 4, or parseInt throws
			// NumberFormatException before any state changes.
			fragment.rowItemCount = Integer.parseInt(menuItem.toString());
			fragment.enableOrdersOptionsSave();
			fragment.updateLayoutLabels();
			// Returning false leaves the click unconsumed.
			return false;
		}
		default: {
			ContentManagementFragment fragment2 = owner;
			ContentManagementFragment.Companion companion2 = ContentManagementFragment.Companion;
			e_2.N(fragment2, "this$0");
			e_2.N(menuItem, "menuItem");
			fragment2.columnItemCount = Integer.parseInt(menuItem.toString());
			fragment2.enableOrdersOptionsSave();
			fragment2.updateLayoutLabels();
			fragment2.updateFontSize();
			return false;
		}
		}
	}
}
