/*
 * Reacts to check changes on one of the two radio buttons of an availability-change dialog and
 * makes the two buttons exclusive. When its button becomes checked, it unchecks the other button
 * through the dialog's binding and stores the matching AvailabilityChangeOption in the given
 * AtomicReference.
 */
package availabilitychange.dialog;

import android.widget.CompoundButton;

import app.base.BaseBindingFragment;
import app.databinding.StationUnavailableBinding;

import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeOption;

import java.util.concurrent.atomic.AtomicReference;

public final class AvailabilityToggleListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * 0 stands for the until-further-notice option; any other value stands for the until-next-day
   * option.
   */
  public final int optionIndex;
  public final AvailabilityChangeDialog owner;
  /**
   * Holds the option picked last; unchecking a button leaves it unchanged.
   */
  public final AtomicReference selectedOption;

  public AvailabilityToggleListener(AvailabilityChangeDialog availabilityChangeDialog, AtomicReference selectedOption, int optionIndex) {
    this.optionIndex = optionIndex;
    this.owner = availabilityChangeDialog;
    this.selectedOption = selectedOption;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Checking one option unchecks the other one and records the chosen option.
    switch (this.optionIndex) {
      case 0:
        // The dialog is used through its base class only to reach the binding, which is cast to
        // StationUnavailableBinding.
        BaseBindingFragment owner = this.owner;
        AtomicReference selectedOption = this.selectedOption;
        AvailabilityChangeDialog.Companion businessLogic = AvailabilityChangeDialog.Companion;
        // Unchecked events do nothing. Unchecking the other button fires its listener with false,
        // which returns at once instead of bouncing back to this button.
        if (isChecked) {
          ((StationUnavailableBinding) owner.getBinding()).untilNextDayRadio.setChecked(false);
          selectedOption.set(AvailabilityChangeOption.UNAVAILABLE_UNTIL_FURTHER_NOTICE);
          return;
        }
        return;
      default:
        BaseBindingFragment owner2 = this.owner;
        AtomicReference selectedOption2 = this.selectedOption;
        AvailabilityChangeDialog.Companion businessLogic2 = AvailabilityChangeDialog.Companion;
        // This mirrors the case above with the two buttons swapped.
        if (isChecked) {
          ((StationUnavailableBinding) owner2.getBinding()).untilFurtherNoticeRadio.setChecked(false);
          selectedOption2.set(AvailabilityChangeOption.UNAVAILABLE_UNTIL_NEXT_DAY);
          return;
        }
        return;
    }
  }
}
