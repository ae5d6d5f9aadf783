package app.printer;

import com.dradanex.kds.api.response.orderdetails.OrderBody;

import app.printer.aidl.PrinterCallbackStub;

/**
 * Callback passed with an order's bitmap to the Sunmi service, so a reported error names the order.
 */
public final class OrderPrintCallback extends PrinterCallbackStub {
    public final OrderBody order;

    public OrderPrintCallback(OrderBody order) {
        this.order = order;
    }
}
