/*
 * Binds the settings screen, which embeds two included layouts whose bindings this one owns. The
 * public constructor maps 27 slots using both the id table and the include table; slots 1 and 2
 * hold child bindings instead of views. invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding and then on both children, so a rebind of the screen also refreshes the
 * embedded layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class SettingsBinding extends OrdersPagerBinding {
    
    /**
     * Dirty bits for this binding alone; invalidateAll sets 0x4 and every shown check tests only
     * for nonzero.
     */
    public long mDirtyFlags;
    
    /**
     * Include table telling the mapping step which layouts are embedded under which slot, so it
     * can create their bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_IDS;
    static {
        // Java runs static initializers in source order, so this table is filled before the
        // INCLUDES block below, and both are done before any constructor reads them.
        VIEW_IDS = new SparseIntArray();
        // Ids start at slot 3 because slot 0 is the root and slots 1 and 2 are taken by the two
        // includes.
        VIEW_IDS.put(com.dradanex.kds.R.id.llKDSManagement, 3);
        VIEW_IDS.put(com.dradanex.kds.R.id.ivKDSManagement, 4);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvKDSManagement, 5);
        VIEW_IDS.put(com.dradanex.kds.R.id.llMenuManagement, 6);
        VIEW_IDS.put(com.dradanex.kds.R.id.ivMenuManagement, 7);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvMenuManagement, 8);
        VIEW_IDS.put(com.dradanex.kds.R.id.viewOptionsDivider, 9);
        VIEW_IDS.put(com.dradanex.kds.R.id.llConfigPrinter, 10);
        VIEW_IDS.put(com.dradanex.kds.R.id.ivConfigPrinter, 11);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvConfigPrinter, 12);
        VIEW_IDS.put(com.dradanex.kds.R.id.imageView, 13);
        VIEW_IDS.put(com.dradanex.kds.R.id.view_divider_vertical, 14);
        VIEW_IDS.put(com.dradanex.kds.R.id.textView, 15);
        VIEW_IDS.put(com.dradanex.kds.R.id.view_divider_horizontal, 16);
        VIEW_IDS.put(com.dradanex.kds.R.id.txt_settings_build_number, 17);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvFirstLetters, 18);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvShopName, 19);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvShopId, 20);
        VIEW_IDS.put(com.dradanex.kds.R.id.settingsTroubleshootLayout, 21);
        VIEW_IDS.put(com.dradanex.kds.R.id.txtSettingsTroubleshoot, 22);
        VIEW_IDS.put(com.dradanex.kds.R.id.settingsSupportLayout, 23);
        VIEW_IDS.put(com.dradanex.kds.R.id.txtSettingsSupport, 24);
        VIEW_IDS.put(com.dradanex.kds.R.id.btnLogOut, 25);
        VIEW_IDS.put(com.dradanex.kds.R.id.settingsItemsViewpager, 26);
    }
    
    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Passing INCLUDES makes the mapping place binding objects for the two included layouts in
        // slots 1 and 2, alongside the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_IDS));
    }
    
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (layout_manual_add_printer) is passed as the AddPrinterBinding2 child and slot 1
        // (layout_menu_filter) as the PrinterSettingsBinding child; the rest are views, e.g.
        // btnLogOut from slot 25 as a TextView.
        super(bindingComponent, root
            ,(TextView) bindings[25]
            ,(AddPrinterBinding2) bindings[2]
            ,(PrinterSettingsBinding) bindings[1]
            ,(LinearLayout) bindings[10]
            ,(LinearLayout) bindings[3]
            ,(LinearLayout) bindings[6]
            ,(ViewPager2) bindings[26]
            ,(ConstraintLayout) bindings[23]
            ,(TextView) bindings[20]
            ,(TextView) bindings[19]
            ,(TextView) bindings[17]
            ,(TextView) bindings[24]
            ,(TextView) bindings[22]
            );
        // Unbound views are cast only to check their types.
        ImageView imageView = (ImageView) bindings[13];
        AppCompatImageView configPrinterIcon = (AppCompatImageView) bindings[11];
        AppCompatImageView kdsManagementIcon = (AppCompatImageView) bindings[4];
        AppCompatImageView menuManagementIcon = (AppCompatImageView) bindings[7];
        ConstraintLayout troubleshootLayout = (ConstraintLayout) bindings[21];
        TextView textView = (TextView) bindings[15];
        TextView configPrinterText = (TextView) bindings[12];
        TextView firstLettersText = (TextView) bindings[18];
        TextView kdsManagementText = (TextView) bindings[5];
        TextView menuManagementText = (TextView) bindings[8];
        View horizontalDivider = (View) bindings[16];
        View verticalDivider = (View) bindings[14];
        View optionsDivider = (View) bindings[9];
        // Starts as -1; invalidateAll at the end of the constructor replaces it with 0x4 and also
        // invalidates both children.
        mDirtyFlags = -1L;
        // Linking each child to this binding makes a child's rebind request go through this
        // binding, so both refresh together; a null child is skipped.
        ViewDataBinding manualAddPrinterBinding = layoutAddPrinter;
        if (manualAddPrinterBinding != null) {
            manualAddPrinterBinding.mContainingBinding = this;
        }
        ViewDataBinding menuFilterBinding = layoutPrinterSettings;
        if (menuFilterBinding != null) {
            menuFilterBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
    
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Children run after this binding's flags are cleared, printer settings first, then the
        // add-printer layout.
        executeBindingsOn(layoutPrinterSettings);
        executeBindingsOn(layoutAddPrinter);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // Both children are marked dirty so the next rebind of the screen refreshes them as well.
        layoutPrinterSettings.invalidateAll();
        layoutAddPrinter.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either child still has work, even when this binding's
        // own flags are zero.
        if (layoutPrinterSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutAddPrinter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    static {
        // Size 27 matches the slot count passed to mapBindings; slot 0, the root FrameLayout,
        // hosts both includes, which go to slots 1 and 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(27);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_menu_filter", "layout_manual_add_printer"},
            new int[] {1, 2},
            new int[] {com.dradanex.kds.R.layout.layout_menu_filter, com.dradanex.kds.R.layout.layout_manual_add_printer});
    }
}
