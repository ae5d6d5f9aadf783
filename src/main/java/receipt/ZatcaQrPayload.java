package receipt;

import android.util.Base64;

import com.dradanex.kds.api.response.orderdetails.ZatcaEReceipt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The QR text of a simplified e-invoice for KSA: five tag-length-value fields (seller name, VAT
 * number, timestamp, total, VAT total), each value UTF-8, the whole Base64-encoded.
 */
public final class ZatcaQrPayload {
    private ZatcaQrPayload() {
    }

    public static String encode(ZatcaEReceipt receipt) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String[] values = {receipt.getSellerName(), receipt.getVatRegistrationNumber(),
                receipt.getInvoiceTimestamp(), receipt.getInvoiceTotal(), receipt.getInvoiceVatTotal()};
        for (int i = 0; i < values.length; i++) {
            byte[] value = values[i].getBytes(StandardCharsets.UTF_8);
            // One byte holds the length, so a value longer than 255 bytes cannot be encoded.
            if (value.length > 255) {
                throw new IllegalArgumentException("ZATCA field " + (i + 1) + " is longer than 255 bytes");
            }
            out.write(i + 1);
            out.write(value.length);
            out.write(value, 0, value.length);
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
