/*
 * Key listener set by SettingsLoginFragment on each PIN field, holding that field's position in
 * pinInputs so a delete can step focus back one field.
 */
package settings.login;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.view.View;

public final class PinKeyListener implements View.OnKeyListener {
    public final int index;
    public final SettingsLoginFragment fragment;

    public PinKeyListener(int index, SettingsLoginFragment settingsLoginFragment) {
        this.index = index;
        this.fragment = settingsLoginFragment;
    }

    // Key code 67 is delete: pressing it moves focus back to the previous digit field.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int index = this.index;
        SettingsLoginFragment fragment = this.fragment;
        SettingsLoginFragment.Companion companion = SettingsLoginFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only key-down counts, so one press moves back once; the first field has nowhere to go.
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && index != 0) {
            fragment.pinInputs.get(index - 1).requestFocus();
            fragment.pinInputs.get(index - 1).setSelection(fragment.pinInputs.get(index - 1).length());
        }
        // Returning false leaves the event unconsumed, so the field still performs its own delete.
        return false;
    }
}
