/*
 * Lists the printer connection kinds, and each constant carries a type string identical to its own
 * name.
 */
package com.dradanex.kds.ui.dialog.printer.add;

public enum ConnectionType {
    IP_ADDRESS("IP_ADDRESS"),
    BLUETOOTH("BLUETOOTH"),
    USB("USB"),
    EXTERNAL_USB("EXTERNAL_USB"),
    SUNMI_INBUILT("SUNMI_INBUILT"),
    NONE("NONE");
    public final String type;

    ConnectionType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
