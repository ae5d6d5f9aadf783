/*
 * Clears the search. onResult hides the keyboard for the search field, drops its focus and empties
 * its text, then asks the fragment to clear its results, so the emptied field and the cleared list
 * change together.
 */
package app.menusearch;

import android.widget.EditText;

import app.databinding.MenuManagementBaseBinding;
import com.dradanex.kds.util.ViewUtils;

public final class SearchClearListener
        implements MenuSearchFragment.ResultCallback {
    public final MenuSearchFragment fragment;

    public SearchClearListener(MenuSearchFragment menuSearchFragment) {
        this.fragment = menuSearchFragment;
    }

    @Override
    public final void onResult() {
        EditText searchEditText = MenuSearchFragment.binding(this.fragment).searchEditText;
        ViewUtils.hideKeyboard(searchEditText);
        MenuSearchFragment.binding(this.fragment).searchEditText.clearFocus();
        MenuSearchFragment fragment = this.fragment;
        ((MenuManagementBaseBinding) fragment.getBinding()).searchEditText.getText().clear();
        fragment.clearResults();
    }
}
