/*
 * Handed to a UsbPermissionReceiver and invoked with a USB device and a grant flag after
 * PrinterClickListener requests permission for a printer. It unregisters the fragment's receiver
 * first. It then saves the printer only if the answer is for the same device and was granted;
 * otherwise it shows a permission or connection error. It returns Unit, as a Kotlin function value
 * must.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.usb.UsbDevice;


import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import kotlin.Unit;

import receiver.UsbPermissionReceiver;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class UsbPermissionAction extends Lambda implements Function2 {
   public final PrinterManagementFragment owner;
   public final UsbDevice device;
   public final NetworkPrinterConfig config;

   public UsbPermissionAction(PrinterManagementFragment owner, UsbDevice device, NetworkPrinterConfig config) {
      super(2);
      this.owner = owner;
      this.device = device;
      this.config = config;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      UsbDevice it = (UsbDevice)o;
      boolean granted = (Boolean)o1;
      Intrinsics.checkNotNullParameter(it, "device");
      PrinterManagementFragment owner = this.owner;
      UsbPermissionReceiver receiver = owner.usbReceiver;
      // Unregisters as soon as an answer arrives. The catch stops an exception from
      // unregisterReceiver, such as one for a receiver already removed, from ending the callback.
      if (receiver != null) {
         try {
            owner.requireActivity().unregisterReceiver(receiver);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // Devices are compared by id, so an answer for a different device reports a connect failure
      // instead of saving.
      if (it.getDeviceId() == this.device.getDeviceId()) {
         if (granted) {
            this.owner.verifyPrinterAndSave(this.config);
         } else {
            this.owner.showError(this.owner.getString(R.string.printer_error_no_permission));
         }
      } else {
         this.owner.showError(this.owner.getString(R.string.printer_error_failed_to_connect));
      }

      return Unit.INSTANCE;
   }
}
