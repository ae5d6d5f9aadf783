package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

/**
 * Click listener for printer rows. kind 0 connects the printer, and any other kind reports a plain
 * click, passing the view so the listener can anchor UI to it. Both branches expect the adapter's
 * listener to be set.
 */
public final class PrinterClickHandler implements View.OnClickListener {
    public final ConnectedPrinterAdapter owner;
    public final NetworkPrinterConfig printer;
    public final int kind;

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                ConnectedPrinterAdapter this$0 = owner;
                NetworkPrinterConfig $printer = printer;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($printer, "$printer");
                ConnectedPrinterAdapter.ConnectedPrinterListener connectedPrinterListener = this$0.listener;
                Intrinsics.checkNotNull(connectedPrinterListener);
                connectedPrinterListener.onPrinterDeleted($printer);
                return;
            }
            default: {
                ConnectedPrinterAdapter this$0 = owner;
                NetworkPrinterConfig $printer = printer;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($printer, "$printer");
                ConnectedPrinterAdapter.ConnectedPrinterListener connectedPrinterListener = this$0.listener;
                Intrinsics.checkNotNull(connectedPrinterListener);
                connectedPrinterListener.onPrinterClicked($printer, it);
                return;
            }
        }
    }

    public PrinterClickHandler(ConnectedPrinterAdapter owner, NetworkPrinterConfig printer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.printer = printer;
    }
}
