/*
 * Wraps one attached USB device as a PrinterConnection: find looks the device up by name in the
 * UsbManager's device list, open picks a bulk OUT endpoint, opens the device and claims its
 * interface, and write pushes bytes through bulkTransfer in chunks. write opens on demand, so a
 * caller may skip open. hasPermission only checks permission and is not called by open. The
 * connection, interface and endpoint fields are filled by open and kept for later writes.
 */
package usb;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import printer.PrinterConnection;

/**
 * A USB printer: bytes go to the first bulk OUT endpoint of the device's first interface that has
 * one.
 */
public final class UsbPrinterConnection extends PrinterConnection {
    public final UsbManager usbManager;
    public final UsbDevice device;
    /**
     * Null until open succeeds; isOpen reads this field alone.
     */
    public UsbDeviceConnection connection;
    public UsbInterface usbInterface;
    /**
     * Once found, it is never cleared, so a later open skips the scan and reuses it.
     */
    public UsbEndpoint endpoint;

    public UsbPrinterConnection(UsbManager usbManager, UsbDevice device) {
        this.usbManager = usbManager;
        this.device = device;
    }

    /**
     * The attached device whose name (the config's identifier) matches, or null.
     */
    public static UsbPrinterConnection find(Context context, String deviceName) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null || deviceName == null) {
            return null;
        }
        // The device list is keyed by device name, so a name with no attached device gives null
        // here and find returns null.
        UsbDevice device = usbManager.getDeviceList().get(deviceName);
        return device == null ? null : new UsbPrinterConnection(usbManager, device);
    }

    public final boolean hasPermission() {
        return usbManager.hasPermission(device);
    }

    public final boolean open() {
        if (isOpen()) {
            return true;
        }
        // The outer loop stops at the first interface that gave an endpoint, because endpoint is
        // then non-null; the inner break leaves that interface.
        for (int i = 0; i < device.getInterfaceCount() && endpoint == null; i++) {
            UsbInterface candidate = device.getInterface(i);
            for (int j = 0; j < candidate.getEndpointCount(); j++) {
                UsbEndpoint e = candidate.getEndpoint(j);
                if (e.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && e.getDirection() == UsbConstants.USB_DIR_OUT) {
                    usbInterface = candidate;
                    endpoint = e;
                    break;
                }
            }
        }
        if (endpoint == null) {
            return false;
        }
        UsbDeviceConnection opened = usbManager.openDevice(device);
        // claimInterface is called with force true. When it fails, the connection just opened is
        // closed before returning false, while usbInterface and endpoint stay set for the next
        // try.
        if (opened == null || !opened.claimInterface(usbInterface, true)) {
            if (opened != null) {
                opened.close();
            }
            return false;
        }
        connection = opened;
        return true;
    }

    @Override
    public final boolean isOpen() {
        return connection != null;
    }

    @Override
    public final boolean isConnected() {
        // An unplugged device reads as disconnected here even though connection is still non-null,
        // because it is no longer in the current device list.
        return isOpen() && usbManager.getDeviceList().containsValue(device);
    }

    /**
     * Sends the bytes in chunks of the endpoint's packet size times 64; false when the device is
     * not open or a transfer fails.
     */
    @Override
    public final boolean write(byte[] data) {
        if (!isOpen() && !open()) {
            return false;
        }
        // Worked example: a packet size of 64 gives 4096-byte chunks, and 512 gives 32768. A size
        // under 64 is raised to 64 first.
        int chunk = Math.max(endpoint.getMaxPacketSize(), 64) * 64;
        for (int offset = 0; offset < data.length; offset += chunk) {
            // For 10000 bytes with 4096-byte chunks, the lengths are 4096, 4096 and then 1808.
            int length = Math.min(chunk, data.length - offset);
            // Each transfer waits up to 10000 ms, and a negative result stops the loop. Empty data
            // skips the loop and returns true.
            if (connection.bulkTransfer(endpoint, data, offset, length, 10000) < 0) {
                return false;
            }
        }
        return true;
    }
}
