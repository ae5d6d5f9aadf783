/*
 * Handles editor actions from the search field by passing each action id, whatever its value, to
 * an EditorActionListener run through the fragment's showDialogOrRun.
 */
package app.menusearch;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MenuSearchFragment fragment;

    public SearchEditorActionListener(MenuSearchFragment menuSearchFragment) {
        this.fragment = menuSearchFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        MenuSearchFragment menuSearchFragment = this.fragment;
        MenuSearchFragment.Companion companion = MenuSearchFragment.Companion;
        Intrinsics.checkNotNullParameter(menuSearchFragment, "this$0");
        menuSearchFragment.showDialogOrRun(new EditorActionListener(i, menuSearchFragment));
        // Reports the event as consumed only for id 3, EditorInfo.IME_ACTION_SEARCH; other ids
        // have still passed the listener above.
        return i == 3;
    }
}
