/*
 * Mutable holder for a PrinterConnection, an optional Integer error value and a success flag, and
 * the no-argument constructor leaves them null, null and false. Equality, hashing and the text
 * form all cover the three fields and accept nulls.
 */
package printer;

import kotlin.jvm.internal.Intrinsics;


public final class ConnectionData {
    public PrinterConnection connection;
    public Integer exception;
    public boolean connectionSuccess;

    public ConnectionData() {
        this(null, null, false);
    }

    public ConnectionData(PrinterConnection connection, Integer exception, boolean connectionSuccess) {
        this.connection = connection;
        this.exception = exception;
        this.connectionSuccess = connectionSuccess;
    }

    public final PrinterConnection getConnection() {
        return this.connection;
    }

    @Override
    public final String toString() {
        return "EscPosConnectionData(connection=" + this.connection + ", exception=" + this.exception + ", connectionSuccess=" + this.connectionSuccess + ')';
    }

    @Override
    public final int hashCode() {
        // Computes (c*31 + e)*31 + s, using 0 for a null field and 1 or 0 for the flag, so both
        // fields null with success true hashes to 1.
        return ((((this.connection == null ? 0 : this.connection.hashCode()) * 31) + (this.exception == null ? 0 : this.exception.hashCode())) * 31) + (this.connectionSuccess ? 1 : 0);
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof ConnectionData)) {
            return false;
        }
        ConnectionData connectionData = (ConnectionData) p0;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.connection, connectionData.connection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exception, connectionData.exception)) {
            return false;
        }
        return this.connectionSuccess == connectionData.connectionSuccess;
    }
}
