/*
 * Tests a NetworkPrinterConfig for a name clash: true when its trimmed name equals the given name
 * ignoring case while its address differs ignoring case. PrinterTestViewModel.hasOtherPrinterNamed
 * streams its printer list through it.
 */
package app.printer2;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import java.util.function.Predicate;

import kotlin.text.StringsKt;

public final class NameAndAddressPredicate implements Predicate {
    public final String ip;
    public final String name;

    public NameAndAddressPredicate(String str, String str2) {
        this.name = str;
        this.ip = str2;
    }

    @Override
    public final boolean test(Object obj) {
        String str = this.name;
        String str2 = this.ip;
        NetworkPrinterConfig networkPrinterConfig = (NetworkPrinterConfig) obj;
        // A null name never matches. For example, ' Bar ' at one address matches the name 'bar'
        // given with another address.
        if (networkPrinterConfig.getName() != null) {
            String printerName = networkPrinterConfig.getName();
            // Same name, but a different address
            return StringsKt.equals(StringsKt.trim((CharSequence) printerName).toString(), str, true)
                    && !StringsKt.equals(networkPrinterConfig.getIpAddress(), str2, true);
        }
        return false;
    }
}
