/*
 * Binds a printer configuration layout with connecting and connected sections, printer name, IP,
 * status switch, status and receipt-type texts and two buttons. The public constructor maps the
 * tree into eleven slots from VIEW_IDS; the private one passes ten of them to the parent binding
 * in a fixed order. The dirty flag tracks only whether a rebind is queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PrinterConfigBinding extends CatalogSettingsBinding {
    
    /**
     * Nonzero means a rebind is pending; methods below touch it only while holding the object's
     * lock.
     */
    public long mDirtyFlags;
    
    public static final SparseIntArray VIEW_IDS;
    
    public PrinterConfigBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root LinearLayout and 1 to 10 come from VIEW_IDS, so adding an id
        // needs both a new entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }
    
    private PrinterConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows parameter position, not slot: btnConnectPrinter (slot 3) comes first,
        // btnPrinterOptions (slot 10) second, then the connected layout (slot 4) before the
        // connecting layout (slot 1).
        super(bindingComponent, root
            ,(Button) bindings[3]
            ,(Button) bindings[10]
            ,(LinearLayout) bindings[4]
            ,(LinearLayout) bindings[1]
            ,(SwitchCompat) bindings[7]
            ,(TextView) bindings[6]
            ,(TextView) bindings[5]
            ,(TextView) bindings[2]
            ,(TextView) bindings[9]
            ,(TextView) bindings[8]
            );
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
    
        // Turns the initial -1 into 0x1 and queues a rebind, so a pending rebind exists right
        // after construction.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dradanex.kds.R.id.llPrinterConnecting, 1);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvPrinterNameConnecting, 2);
        VIEW_IDS.put(com.dradanex.kds.R.id.btnConnectPrinter, 3);
        VIEW_IDS.put(com.dradanex.kds.R.id.llPrinterConnected, 4);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvPrinterNameConnected, 5);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvPrinterIp, 6);
        VIEW_IDS.put(com.dradanex.kds.R.id.printer_status_switch, 7);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvPrinterStatus, 8);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvPrinterReceiptType, 9);
        VIEW_IDS.put(com.dradanex.kds.R.id.btnPrinterOptions, 10);
    }
}
