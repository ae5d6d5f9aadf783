/*
 * Routes the pending-changes prompt's two choices to the fragment: discard resets the search, and
 * save validates recipes before anything is applied.
 */
package app.menusearch;

import settings.login.AvailabilityDialogListener;

public final class MenuItemDialogListener
        implements AvailabilityDialogListener {
    public final MenuSearchFragment fragment;

    public MenuItemDialogListener(MenuSearchFragment menuSearchFragment) {
        this.fragment = menuSearchFragment;
    }

    @Override
    public final void onDiscard() {
        this.fragment.resetSearch();
    }

    @Override
    public final void onSave() {
        this.fragment.validateRecipes();
    }
}
