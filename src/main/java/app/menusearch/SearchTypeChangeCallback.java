/*
 * Applies a chosen search type when MenuSearchFragment runs this callback: the view model keeps
 * the type, the tab buttons are reselected, and old results go before any rerun.
 */
package app.menusearch;

import com.dradanex.kds.viewmodel.ItemSearchType;

import app.databinding.MenuManagementBaseBinding;

public final class SearchTypeChangeCallback
        implements MenuSearchFragment.ResultCallback {
    public final MenuSearchFragment fragment;
    public final ItemSearchType searchType;

    public SearchTypeChangeCallback(MenuSearchFragment menuSearchFragment, ItemSearchType searchType) {
        this.fragment = menuSearchFragment;
        this.searchType = searchType;
    }

    /**
     * Marks the chosen tab, drops the results of the old type and, when there is search text,
     * searches again by the new type.
     */
    @Override
    public final void onResult() {
        this.fragment.searchViewModel().searchType = this.searchType;
        MenuManagementBaseBinding binding = MenuSearchFragment.binding(this.fragment);
        // Each button compares against a different ItemSearchType, so at most one ends up
        // selected; a type other than these three leaves none selected.
        binding.btnSearchByMenuItems.setSelected(this.searchType == ItemSearchType.MENU);
        binding.btnSearchByIngredients.setSelected(this.searchType == ItemSearchType.INGREDIENT);
        binding.btnSearchByModifiers.setSelected(this.searchType == ItemSearchType.MODIFIER);
        this.fragment.clearResults();
        // Text holding only whitespace counts as empty, so the results are cleared without a new
        // search.
        if (binding.searchEditText.getText().toString().trim().length() != 0) {
            this.fragment.search();
        }
    }
}
