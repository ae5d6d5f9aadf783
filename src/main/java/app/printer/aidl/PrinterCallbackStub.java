/*
 * Binder-side receiver for printer callback transactions under the woyou ICallback descriptor.
 * onTransact checks the descriptor and reads each call's arguments. For transaction 3, it reports
 * the error text with the current order's identifiers as a Firebase Analytics event. The other
 * known codes only consume their arguments, and unknown codes go to Binder's default handling.
 * Subclasses must be OrderPrintCallback instances with an order set, because transaction 3 casts
 * this and reads its order.
 */
package app.printer.aidl;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dradanex.kds.KdsApplication;
import com.dradanex.kds.api.response.orderdetails.OrderBody;

import app.printer.OrderPrintCallback;
import printing.PrintManager;

public abstract class PrinterCallbackStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public PrinterCallbackStub() {
        // Registering this object under the descriptor lets queryLocalInterface hand it directly
        // to in-process callers instead of going through a proxy.
        attachInterface(this, "woyou.aidlservice.jiuiv5.ICallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // IBinder.INTERFACE_TRANSACTION
        if (code == 1598968902) {
            reply.writeString("woyou.aidlservice.jiuiv5.ICallback");
            return true;
        }
        switch (code) {
            case 1:
                // Each case reads arguments in the order the caller wrote them, so skipping a read
                // would shift every later value.
                data.enforceInterface("woyou.aidlservice.jiuiv5.ICallback");
                data.readInt();
                return true;
            case 2:
                data.enforceInterface("woyou.aidlservice.jiuiv5.ICallback");
                data.readString();
                return true;
            case 3:
                data.enforceInterface("woyou.aidlservice.jiuiv5.ICallback");
                data.readInt();
                String readString = data.readString();
                // Throws ClassCastException if the subclass is not an OrderPrintCallback, and a
                // null order fails at the getExternalId call below.
                OrderPrintCallback callback = (OrderPrintCallback) this;
                Context context = KdsApplication.appInstance.getApplicationContext();
                PrintManager.INSTANCE.getClass();
                OrderBody order = callback.order;
                Bundle bundle = new Bundle();
                bundle.putString("error", readString);
                bundle.putString("orderId", order.getExternalId());
                bundle.putString("KITCHEN_ID", order.getKitchenId());
                bundle.putString("KITCHEN_NAME", order.getKitchenName());
                FirebaseAnalytics.getInstance(context).logEvent("sunmi_print_exception", bundle);
                return true;
            case 4:
                data.enforceInterface("woyou.aidlservice.jiuiv5.ICallback");
                data.readInt();
                data.readString();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

}
