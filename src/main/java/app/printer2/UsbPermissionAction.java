package app.printer2;

import android.hardware.usb.UsbDevice;

import b8.e_2;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import jf.m_2;

import receiver.UsbPermissionReceiver;

import vf.p_2;

import wf.i_2;

/**
 * Handles the USB permission reply, given the replying device and whether permission was granted.
 */
public final class UsbPermissionAction extends i_2 implements p_2 {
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
      e_2.N(it, "device");
      PrinterManagementFragment owner = this.owner;
      // Unregisters on every reply, so each registration handles one answer. A failure to
      // unregister is only printed.
      UsbPermissionReceiver receiver = owner.usbReceiver;
      if (receiver != null) {
         try {
            owner.b0().unregisterReceiver(receiver);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // A reply for a different device id is reported as a connection failure, not as a permission
      // error.
      if (it.getDeviceId() == this.device.getDeviceId()) {
         if (granted) {
            this.owner.verifyPrinterAndSave(this.config);
         } else {
            this.owner.showError(this.owner.z(R.string.printer_error_no_permission));
         }
      } else {
         this.owner.showError(this.owner.z(R.string.printer_error_failed_to_connect));
      }

      return m_2.a;
   }
}
