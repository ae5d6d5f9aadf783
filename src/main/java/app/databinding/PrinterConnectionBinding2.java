/*
 * Binds a printer row made of an action button and three text views. All five slots are mapped by
 * position, without an ID table. executeBindings copies and clears the dirty mask under the lock.
 * When bit 1 or bit 2 is set, it then derives a button label and a formatted string resource and
 * writes them to the views. invalidateAll sets bit 2, so the pass after an invalidation always
 * writes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

import com.dradanex.local_communicator_sdk.data.ConnectionStatus;

public final class PrinterConnectionBinding2 extends ItemStatusBindingBase {

  public long dirtyFlags;

  public PrinterConnectionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // With no ID table and no includes, mapBindings fills slots 0 to 4 only from views tagged for
    // binding.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
  }

  private PrinterConnectionBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (Button) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.dirtyFlags = -1L;
    // Each bound view's tag is reset to null once mapping is done.
    this.actionButton.setTag(null);
    this.itemNameText.setTag(null);
    this.brandText.setTag(null);
    this.unavailabilityTypeText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copying and then clearing under the lock means an invalidation that arrives during the pass
    // sets the field again for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean isDeviceAdded = false;
    String actionButtonText = null;
    String unavilabilityText = null;
    // 8 is the value of View.GONE, so itemNameText is hidden on every pass that writes.
    final int unavailabilityVisibility = 8;
    // The mask 3 covers bits 1 and 2. invalidateAll's value 2 falls inside it, so this branch runs
    // after every invalidation.
    if ((dirtyFlags & 3) != 0) {
      isDeviceAdded = ConnectionStatus.ADDED == null;
      if ((dirtyFlags & 3) != 0) {
        if (isDeviceAdded) {
          dirtyFlags |= 128;
        }
        else {
          dirtyFlags |= 64;
        }
      }
      if ((dirtyFlags & 3) != 0) {
        dirtyFlags |= 8;
      }
      // true gives the label Disconnect and false gives Connect.
      actionButtonText = isDeviceAdded ? "Disconnect" : "Connect";
      // Formats the deviceUri string resource with the arguments null and 0, reading resources
      // from the unavailability text's context.
      unavilabilityText = unavailabilityTypeText.getResources().getString(com.dradanex.kds.R.string.deviceUri, null, 0);
      if ((dirtyFlags & 3) != 0) {
        dirtyFlags |= 32L;
      }
    }
    // Views are written only when the same mask bits were dirty, matching the branch that computed
    // the values.
    if ((dirtyFlags & 3) != 0) {
      this.actionButton.setText(actionButtonText);
      this.actionButton.setVisibility(View.VISIBLE);
      this.itemNameText.setText(null);
      this.itemNameText.setVisibility(unavailabilityVisibility);
      this.brandText.setText(null);
      this.unavailabilityTypeText.setText(unavilabilityText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 2 lies inside mask 3, so the next executeBindings writes every view.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

}
