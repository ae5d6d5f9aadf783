/*
 * Converts a ConnectionType to and from a string and substitutes NONE for null. A null type, or
 * one whose getType() returns null, becomes "NONE", and a null string is looked up as "NONE"
 * through valueOf.
 */
package com.dradanex.kds.db.model.printer;

import com.dradanex.kds.ui.dialog.printer.add.ConnectionType;

public final class ConnectionTypeConverter {
    public static final int $stable = 0;

    public final String fromConnectionTypeToString(ConnectionType connectionType) {
        return connectionType != null && connectionType.getType() != null ? connectionType.getType() : "NONE";
    }

    public final ConnectionType stringToConnectionType(String printerType) {
        return ConnectionType.valueOf(printerType == null ? "NONE" : printerType);
    }
}
