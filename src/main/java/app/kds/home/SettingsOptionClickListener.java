/*
 * One click listener class serves several settings menu entries, with the type fixed at
 * construction choosing which page index selectMenuItem receives. Types 0 to 4 map to 2, 1, 3, 4
 * and 5, and any other type maps to 6.
 */
package app.kds.home;

import android.view.View;

import com.dradanex.kds.ui.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsOptionClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity settingsActivity;

    /**
     * The type is not validated; a value outside 0 to 4 takes the default branch and selects page
     * 6.
     */
    public SettingsOptionClickListener(SettingsActivity settingsActivity, int type) {
        this.type = type;
        this.settingsActivity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The type is not the page index: for example type 0 selects page 2 and type 2 selects
        // page 3. The null check on the activity runs only when a click arrives, not at
        // construction.
        switch (this.type) {
            case 0: {
                SettingsActivity settingsActivity = this.settingsActivity;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.selectMenuItem(2);
                return;
            }
            case 1: {
                SettingsActivity settingsActivity = this.settingsActivity;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.selectMenuItem(1);
                return;
            }
            case 2: {
                SettingsActivity settingsActivity = this.settingsActivity;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.selectMenuItem(3);
                return;
            }
            case 3: {
                SettingsActivity settingsActivity = this.settingsActivity;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.selectMenuItem(4);
                return;
            }
            case 4: {
                SettingsActivity settingsActivity = this.settingsActivity;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.selectMenuItem(5);
                return;
            }
            default: {
                SettingsActivity settingsActivity = this.settingsActivity;
                int defaultIndex = SettingsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.selectMenuItem(6);
                return;
            }
        }
    }
}
