/*
 * Concrete binding for the PIN dialog, whose root is a FrameLayout. It maps nine ids plus the root
 * into ten slots, passes five of them to the base class and keeps one dirty bit. The four digit
 * edit texts in slots 2 to 5 are mapped but not kept, so this binding does not hold them after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class PinSettingsBindingImpl extends PinSettingsBinding {
  /**
   * Slot numbers follow view order: container 1, digits 2 to 5, then button, message, support text
   * and close icon.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.dradanex.kds.R.id.settingsPinContainerLayout, 1);
    sViewsWithIds.put(com.dradanex.kds.R.id.settingsPinDigitOneEditText, 2);
    sViewsWithIds.put(com.dradanex.kds.R.id.settingsPinDigitTwoEditText, 3);
    sViewsWithIds.put(com.dradanex.kds.R.id.settingsPinDigitThreeEditText, 4);
    sViewsWithIds.put(com.dradanex.kds.R.id.settingsPinDigitFourEditText, 5);
    sViewsWithIds.put(com.dradanex.kds.R.id.settingsLoginButton, 6);
    sViewsWithIds.put(com.dradanex.kds.R.id.settingsWrongPinTextView, 7);
    sViewsWithIds.put(com.dradanex.kds.R.id.supportSettingsDialogTextView, 8);
    sViewsWithIds.put(com.dradanex.kds.R.id.closeSettingsLoginDialogImageView, 9);
  }

  public long mDirtyFlags = -1L;

  public PinSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 plus nine ids.
    this(bindingComponent, root, PinSettingsBindingImpl.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private PinSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in base parameter order, so the close icon from slot 9 comes first and the
    // container from slot 1 comes third.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[9]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so the library can return it for that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit; requestRebind then schedules executeBindings, which resets it
      // to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
