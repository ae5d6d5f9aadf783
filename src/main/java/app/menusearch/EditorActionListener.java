/*
 * Keeps an editor action code until MenuSearchFragment runs the callback; then a search starts
 * only when that code is the search action.
 */
package app.menusearch;

public final class EditorActionListener
        implements MenuSearchFragment.ResultCallback {
    /**
     * Stored at construction and compared only when onResult runs later.
     */
    public final int actionId;
    public final MenuSearchFragment fragment;

    public EditorActionListener(int actionId, MenuSearchFragment menuSearchFragment) {
        this.actionId = actionId;
        this.fragment = menuSearchFragment;
    }

    /**
     * Only 3, EditorInfo.IME_ACTION_SEARCH, starts a search.
     */
    @Override
    public final void onResult() {
        if (this.actionId == 3) {
            this.fragment.search();
        }
    }
}
