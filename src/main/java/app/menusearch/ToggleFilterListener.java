package app.menusearch;

import android.view.View;

import app.databinding.MenuManagementBaseBinding;

public final class ToggleFilterListener
        implements MenuSearchFragment.ResultCallback {
    public final MenuSearchFragment fragment;
    public final boolean unavailableOnly;

    public ToggleFilterListener(MenuSearchFragment menuSearchFragment, boolean unavailableOnly) {
        this.fragment = menuSearchFragment;
        this.unavailableOnly = unavailableOnly;
    }

    /**
     * Switches between the menu management tab (false) and the disabled items tab (true), which
     * lists only unavailable items and so searches at once.
     */
    @Override
    public final void onResult() {
        this.fragment.searchViewModel().searchPending = this.unavailableOnly;
        MenuManagementBaseBinding binding = MenuSearchFragment.binding(this.fragment);
        binding.menuManagementUnderline.setVisibility(this.unavailableOnly ? View.INVISIBLE : View.VISIBLE);
        binding.disabledItemsUnderline.setVisibility(this.unavailableOnly ? View.VISIBLE : View.INVISIBLE);
        this.fragment.clearResults();
        if (this.unavailableOnly) {
            this.fragment.search();
        }
    }
}
