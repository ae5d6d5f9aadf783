/*
 * Applies the brand and category chosen in the filter's two spinners. onResult reads each
 * spinner's selected item as text and stores both on the fragment. It then shows the filtered
 * layout with one chip per choice, and asks the search view model to filter by the same two
 * strings.
 */
package app.menusearch;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.menu.search.MenuItemListViewModel;
import com.dradanex.kds.util.ViewUtils;

public final class FilterSelectionListener
        implements MenuSearchFragment.ResultCallback {
    public final MenuSearchFragment fragment;

    public FilterSelectionListener(MenuSearchFragment menuSearchFragment) {
        this.fragment = menuSearchFragment;
    }

    @Override
    public final void onResult() {
        LinearLayoutCompat filteredLayout = MenuSearchFragment.binding(this.fragment).filteredMenuItemsLayout;
        ViewUtils.makeVisible(filteredLayout);
        // Each spinner must have a selected item, because the selection's toString is called
        // directly.
        this.fragment.selectedBrand = MenuSearchFragment.binding(this.fragment).menuFilter.spinner.getSelectedItem().toString();
        this.fragment.selectedCategory = MenuSearchFragment.binding(this.fragment).menuFilter.secondSpinner.getSelectedItem().toString();
        TextView brandChip = MenuSearchFragment.binding(this.fragment).filteredBrandChip;
        brandChip.setText(this.fragment.selectedBrand);
        ViewUtils.makeVisible(brandChip);
        TextView categoryChip = MenuSearchFragment.binding(this.fragment).filteredCategoryChip;
        categoryChip.setText(this.fragment.selectedCategory);
        ViewUtils.makeVisible(categoryChip);
        MenuItemListViewModel viewModel = this.fragment.searchViewModel();
        viewModel.applyFilter(this.fragment.selectedBrand, this.fragment.selectedCategory);
    }
}
