/*
 * Dispatches clicks on the menu search screen to one of thirteen actions on a MenuSearchFragment,
 * chosen by the int selector given at construction. Some actions run at once, such as switching
 * search type, validating recipes, or hiding a brand or category chip and refreshing the search.
 * Others wrap their work in a listener object handed to showDialogOrRun. Selectors 0 through 11
 * each have a case, and every other value falls through to clearing the filter state.
 */
package app.menusearch;

import android.view.View;

import com.dradanex.kds.viewmodel.ItemSearchType;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.MenuManagementBaseBinding;

public final class ClickRouter implements View.OnClickListener {
    // Selects which handler this listener runs.
    public final int type;
    /**
     * The fragment every case acts on; each case checks that it is non-null before use.
     */
    public final MenuSearchFragment fragment;

    public ClickRouter(MenuSearchFragment menuSearchFragment, int i) {
        this.type = i;
        this.fragment = menuSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MenuSearchFragment menuSearchFragment = this.fragment;
                MenuSearchFragment.Companion companion = MenuSearchFragment.Companion;
                // Selectors 0 and 1 differ only in the flag given to ToggleFilterListener, false
                // here and true below, and the toggle goes to showDialogOrRun rather than running
                // directly.
                Intrinsics.checkNotNullParameter(menuSearchFragment, "this$0");
                menuSearchFragment.showDialogOrRun(new ToggleFilterListener(menuSearchFragment, false));
                return;
            case 1:
                MenuSearchFragment menuSearchFragment2 = this.fragment;
                MenuSearchFragment.Companion companion2 = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment2, "this$0");
                menuSearchFragment2.showDialogOrRun(new ToggleFilterListener(menuSearchFragment2, true));
                return;
            case 2:
                MenuSearchFragment menuSearchFragment3 = this.fragment;
                MenuSearchFragment.Companion companion3 = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment3, "this$0");
                // Selectors 2, 3 and 4 map to the MENU, INGREDIENT and MODIFIER search types
                // through the fragment's static setSearchType.
                MenuSearchFragment.setSearchType(menuSearchFragment3, ItemSearchType.MENU);
                return;
            case 3:
                MenuSearchFragment menuSearchFragment4 = this.fragment;
                MenuSearchFragment.Companion companion4 = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment4, "this$0");
                MenuSearchFragment.setSearchType(menuSearchFragment4, ItemSearchType.INGREDIENT);
                return;
            case 4:
                MenuSearchFragment menuSearchFragment5 = this.fragment;
                MenuSearchFragment.Companion companion5 = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment5, "this$0");
                MenuSearchFragment.setSearchType(menuSearchFragment5, ItemSearchType.MODIFIER);
                return;
            case 5:
                MenuSearchFragment menuSearchFragment6 = this.fragment;
                MenuSearchFragment.Companion companion6 = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment6, "this$0");
                // Clearing the search also goes through showDialogOrRun, wrapped in
                // SearchClearListener.
                menuSearchFragment6.showDialogOrRun(new SearchClearListener(menuSearchFragment6));
                return;
            case 6:
                MenuSearchFragment menuSearchFragment7 = this.fragment;
                MenuSearchFragment.Companion companion7 = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment7, "this$0");
                // Unlike the toggle and clear actions, recipe validation is called directly
                // without passing through showDialogOrRun.
                menuSearchFragment7.validateRecipes();
                return;
            case 7:
                MenuSearchFragment menuSearchFragment8 = this.fragment;
                MenuSearchFragment.Companion companion8 = MenuSearchFragment.Companion;
                // Fades the filter's frame layout to full opacity over 150 ms, with
                // FilterAnimationListener attached to that animation.
                Intrinsics.checkNotNullParameter(menuSearchFragment8, "this$0");
                ((MenuManagementBaseBinding) menuSearchFragment8.getBinding()).menuFilter.frameLayout.animate().alpha(1.0f).setDuration(150L).setListener(new FilterAnimationListener(menuSearchFragment8));
                return;
            case 8:
                MenuSearchFragment menuSearchFragment9 = this.fragment;
                MenuSearchFragment.Companion companion9 = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment9, "this$0");
                // The filter is hidden first, so filterVisible is already false before
                // FilterSelectionListener is handed to showDialogOrRun.
                menuSearchFragment9.menuViewModel().filterVisible.setValue(Boolean.FALSE);
                menuSearchFragment9.showDialogOrRun(new FilterSelectionListener(menuSearchFragment9));
                return;
            case 9:
                MenuSearchFragment menuSearchFragment10 = this.fragment;
                MenuSearchFragment.Companion companion10 = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment10, "this$0");
                View view2 = ((MenuManagementBaseBinding) menuSearchFragment10.getBinding()).filteredBrandChip;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.filteredBrand");
                view2.setVisibility(View.GONE);
                // The brand selection is cleared before refreshSearch runs, so the refresh sees it
                // as null; the category case below keeps the same order.
                menuSearchFragment10.selectedBrand = null;
                menuSearchFragment10.refreshSearch();
                return;
            case 10:
                MenuSearchFragment menuSearchFragment11 = this.fragment;
                MenuSearchFragment.Companion companion11 = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment11, "this$0");
                View view3 = ((MenuManagementBaseBinding) menuSearchFragment11.getBinding()).filteredCategoryChip;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.filteredCategory");
                view3.setVisibility(View.GONE);
                menuSearchFragment11.selectedCategory = null;
                menuSearchFragment11.refreshSearch();
                return;
            case 11:
                MenuSearchFragment menuSearchFragment12 = this.fragment;
                MenuSearchFragment.Companion companion12 = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment12, "this$0");
                // Only hides the filter, with no further step.
                menuSearchFragment12.menuViewModel().filterVisible.setValue(Boolean.FALSE);
                return;
            default:
                MenuSearchFragment menuSearchFragment13 = this.fragment;
                MenuSearchFragment.Companion companion13 = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment13, "this$0");
                // Reached by any selector outside 0 to 11, including 12 and negative values.
                menuSearchFragment13.clearFilterState();
                return;
        }
    }
}
