/*
 * Abstract printer link that reports open and connected state and writes raw bytes.
 */
package printer;

public abstract class PrinterConnection {

    public abstract boolean isOpen();

    public abstract boolean isConnected();

    public abstract boolean write(byte[] data);
}
