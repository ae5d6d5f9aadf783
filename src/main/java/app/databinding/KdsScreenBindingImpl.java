/*
 * Binds a settings screen whose ConstraintLayout root includes six card layouts, each with its own
 * child binding. The constructor hands the six child bindings to the parent class, then makes this
 * binding their container, so a child's rebind request is routed through this binding.
 * invalidateAll marks this binding and every child dirty. executeBindings clears its own flag and
 * then runs each child's pending bindings in a fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class KdsScreenBindingImpl extends SettingsScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 to 6 are the includes and 7 is the guideline. setIncludes
        // registers the six layouts as children of slot 0 and puts each one's binding in the slot
        // listed at the same array position, so card_kds_management goes to slot 1 and
        // card_delivery_partner_selection to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0, new String[]{"card_kds_management", "card_quick_access", "card_no_item_selected", "card_orders_options", "card_print_options", "card_delivery_partner_selection"},
                new int[]{1, 2, 3, 4, 5, 6},
                new int[]{com.dradanex.kds.R.layout.card_kds_management,
                        com.dradanex.kds.R.layout.card_quick_access,
                        com.dradanex.kds.R.layout.card_no_item_selected,
                        com.dradanex.kds.R.layout.card_orders_options,
                        com.dradanex.kds.R.layout.card_print_options,
                        com.dradanex.kds.R.layout.card_delivery_partner_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanex.kds.R.id.guideline, 7);
    }

    public long mDirtyFlags = -1L;

    public KdsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private KdsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by position. For example, slot 6
        // (card_delivery_partner_selection) is passed first as a DeliveryPartnerBinding, and slot
        // 1 (card_kds_management) is passed second as a KdsManagementBinding. Each cast must match
        // the binding class of the included layout.
        super(bindingComponent, root, (DeliveryPartnerBinding) bindings[6], (KdsManagementBinding) bindings[1], (CardBinding) bindings[3], (RadioFilterBaseBinding) bindings[4], (PrintOptionsBindingBase) bindings[5], (SummaryBindingBase) bindings[2]);
        // The guideline is bound by id but has no field of its own
        Guideline guideline = (Guideline) bindings[7];
        // Each include becomes a contained binding before invalidateAll runs below, so the child
        // invalidations it triggers ask this binding to rebind.
        if (deliveryPartnerSettings != null) {
            setContainedBinding(deliveryPartnerSettings);
        }
        if (kdsManagementSettings != null) {
            setContainedBinding(kdsManagementSettings);
        }
        if (equipmentSettings != null) {
            setContainedBinding(equipmentSettings);
        }
        if (cardOrdersOptions != null) {
            setContainedBinding(cardOrdersOptions);
        }
        if (cardPrintOptions != null) {
            setContainedBinding(cardPrintOptions);
        }
        if (connectionSettings != null) {
            setContainedBinding(connectionSettings);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(kdsManagementSettings);
        executeBindingsOn(connectionSettings);
        executeBindingsOn(equipmentSettings);
        executeBindingsOn(cardOrdersOptions);
        executeBindingsOn(cardPrintOptions);
        executeBindingsOn(deliveryPartnerSettings);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is read under the lock, then the children are polled outside it,
            // stopping at the first that reports pending work. With the own flag at 0 and only
            // deliveryPartnerSettings pending, all six are checked before true is returned.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (kdsManagementSettings.hasPendingBindings()) {
            return true;
        }
        if (connectionSettings.hasPendingBindings()) {
            return true;
        }
        if (equipmentSettings.hasPendingBindings()) {
            return true;
        }
        if (cardOrdersOptions.hasPendingBindings()) {
            return true;
        }
        if (cardPrintOptions.hasPendingBindings()) {
            return true;
        }
        if (deliveryPartnerSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true, and the children are
            // invalidated separately below.
            mDirtyFlags = 0x40L;
        }
        kdsManagementSettings.invalidateAll();
        connectionSettings.invalidateAll();
        equipmentSettings.invalidateAll();
        cardOrdersOptions.invalidateAll();
        cardPrintOptions.invalidateAll();
        deliveryPartnerSettings.invalidateAll();
        requestRebind();
    }
}
