// Stand-in for the Sunmi printer service's AIDL interface (not served): the calls the app makes, sent over the bound binder; with no Sunmi device nothing binds.
package app.printer.aidl;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrinterService extends IInterface {
    String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";

    /** 0 (or 505) when the printer is ready. */
    int getPrinterStatus() throws RemoteException;

    /** Paper width: 1 for 58 mm (32 characters a line), 2 for 80 mm. */
    int getPrinterPaper() throws RemoteException;

    /**
     * initPrinter, setAlignment, printText and lineWrap send no callback binder. The service whose
     * DESCRIPTOR these calls write declares a callback argument on its init, alignment, text and
     * line-wrap calls. There, a text size goes with a text-and-font call that also takes a
     * typeface.
     */
    void initPrinter() throws RemoteException;

    void setAlignment(int alignment) throws RemoteException;

    void printBitmap(Bitmap bitmap, IInterface callback) throws RemoteException;

    void printText(String text, float size) throws RemoteException;

    void lineWrap(int lines) throws RemoteException;

    void finishPrint() throws RemoteException;

    final class PrinterServiceStub {
        /** Read by PrinterServiceConnection and not used. */
        public static int[][] descriptors = new int[0][];

        private PrinterServiceStub() {
        }

        /** Sends each call to the remote service; transaction codes are this stand-in's own, in the order above. */
        public static class Proxy implements PrinterService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int getPrinterStatus() throws RemoteException {
                return transact(1, null);
            }

            @Override
            public int getPrinterPaper() throws RemoteException {
                return transact(2, null);
            }

            @Override
            public void initPrinter() throws RemoteException {
                transact(3, null);
            }

            @Override
            public void setAlignment(int alignment) throws RemoteException {
                transact(4, data -> data.writeInt(alignment));
            }

            @Override
            public void printBitmap(Bitmap bitmap, IInterface callback) throws RemoteException {
                transact(5, data -> {
                    if (bitmap == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        bitmap.writeToParcel(data, 0);
                    }
                    data.writeStrongBinder(callback == null ? null : callback.asBinder());
                });
            }

            @Override
            public void printText(String text, float size) throws RemoteException {
                transact(6, data -> {
                    data.writeString(text);
                    data.writeFloat(size);
                });
            }

            @Override
            public void lineWrap(int lines) throws RemoteException {
                transact(7, data -> data.writeInt(lines));
            }

            @Override
            public void finishPrint() throws RemoteException {
                transact(8, null);
            }

            private interface Writer {
                void write(Parcel data);
            }

            /** Returns the int the service replies with, or 0 when it replies with none. */
            private int transact(int call, Writer writer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (writer != null) {
                        writer.write(data);
                    }
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION + call - 1, data, reply, 0);
                    reply.readException();
                    return reply.dataAvail() >= 4 ? reply.readInt() : 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
