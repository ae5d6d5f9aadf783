/*
 * Builds the printer-setup panel binding from an inflated tree whose root is a ConstraintLayout.
 * Construction runs in one order: mapBindings collects the views into an indexed array, the
 * private constructor casts each slot and hands it to AddPrinterBinding2, the root is tagged with
 * this binding, and invalidateAll marks it dirty. No variables are bound, so executeBindings only
 * resets mDirtyFlags. The id-to-index table, the array size and the casts must stay in step with
 * one another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.dradanex.kds.R;

public final class AddPrinterBindingImpl extends AddPrinterBinding2 {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices start at 1 because mapBindings stores the layout root in slot 0.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.viewAddPrinterBackdrop, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.llAddPrinterPanel, 4);
        sViewsWithIds.put(R.id.btnCloseAddPrinterPanel, 5);
        sViewsWithIds.put(R.id.llAddPrinterForm, 6);
        sViewsWithIds.put(R.id.etPrinterIpAddress, 7);
        sViewsWithIds.put(R.id.etPrinterPortNumber, 8);
        sViewsWithIds.put(R.id.tvError, 9);
        sViewsWithIds.put(R.id.llConnectPrinterForm, 10);
        sViewsWithIds.put(R.id.llConnectingPrinter, 11);
        sViewsWithIds.put(R.id.tvConnectingPrinterIp, 12);
        sViewsWithIds.put(R.id.tvConnectingPrinterPort, 13);
        sViewsWithIds.put(R.id.viewIpFormSeparator, 14);
        sViewsWithIds.put(R.id.etPrinterName, 15);
        sViewsWithIds.put(R.id.tvNameError, 16);
        sViewsWithIds.put(R.id.llReceiptType, 17);
        sViewsWithIds.put(R.id.rgPrintType, 18);
        sViewsWithIds.put(R.id.rbPrintKot, 19);
        sViewsWithIds.put(R.id.rbPrintFull, 20);
        sViewsWithIds.put(R.id.llAddPrinterBySearchButtons, 21);
        sViewsWithIds.put(R.id.btnTestPrint, 22);
        sViewsWithIds.put(R.id.btnAddPrinter, 23);
        sViewsWithIds.put(R.id.llAddPrinterByConnectButtons, 24);
        sViewsWithIds.put(R.id.btnCancelPrinter, 25);
        sViewsWithIds.put(R.id.btnSavePrinter, 26);
    }

    /**
     * Any nonzero value means a rebind is pending. The constructor replaces this initial -1 with 1
     * through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AddPrinterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the root at index 0 plus the 26 ids mapped to 1 through 26. A smaller size
        // would leave no room for the higher indices.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private AddPrinterBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Each cast must match the widget type that the layout declares for that id. For example,
        // index 23 is btnAddPrinter and fills the first Button parameter, while index 25,
        // btnCancelPrinter, fills the second.
        super(bindingComponent, root, (Button) bindings[23], (Button) bindings[25],
                (Button) bindings[5], (Button) bindings[26], (Button) bindings[22],
                (EditText) bindings[7], (EditText) bindings[15], (EditText) bindings[8],
                (LinearLayout) bindings[24], (LinearLayout) bindings[21],
                (LinearLayout) bindings[6], (LinearLayout) bindings[4],
                (LinearLayout) bindings[10], (LinearLayout) bindings[11],
                (LinearLayout) bindings[17], (ProgressBar) bindings[3],
                (RadioButton) bindings[20], (RadioButton) bindings[19],
                (RadioGroup) bindings[18], (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[9], (TextView) bindings[16], (View) bindings[2],
                (View) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under the data-binding key, so the binding can later be
        // recovered from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so that the fields are all set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, so hasPendingBindings sees the writes that invalidateAll
        // and executeBindings make from other threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a rebind, which later calls executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from 1 until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
