package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import kotlin.jvm.functions.Function2;

/**
 * Hears the answer to a USB permission request and hands the device and whether permission was
 * granted to onResult.
 */
public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final Function2<UsbDevice, Boolean, ?> onResult;

    public UsbPermissionReceiver(Function2<UsbDevice, Boolean, ?> onResult) {
        this.onResult = onResult;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.android.example.ESC_POS_USB_PERMISSION".equals(intent.getAction())) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (device != null) {
                onResult.invoke(device, intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
            }
        }
    }
}
