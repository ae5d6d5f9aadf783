/*
 * Holds one socket connection to a host and port, with an output stream and a pending byte buffer
 * that send writes out. connect must succeed before send, which otherwise throws. disconnect
 * clears the buffer and closes the stream and socket. connect and disconnect return the same
 * client, so calls can be chained. Connect and send failures surface as PrinterException.
 */
package app.net;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import app.printer.aidl.PrinterException;

public final class TcpClient {
    public String host;
    public int port;
    public OutputStream outputStream = null;
    public byte[] buffer = new byte[0];
    public Socket socket = null;

    public TcpClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Returns at once when already connected. Otherwise it opens a new socket with a ten-second
     * connect timeout and, on IOException, closes whatever was opened before throwing.
     */
    public final TcpClient connect() throws PrinterException {
        if (isConnected()) {
            return this;
        }
        try {
            Socket socket = new Socket();
            this.socket = socket;
            socket.connect(new InetSocketAddress(InetAddress.getByName(this.host), this.port), 10000);
            this.outputStream = this.socket.getOutputStream();
            this.buffer = new byte[0];
            return this;
        } catch (IOException e) {
            e.printStackTrace();
            disconnect();
            throw new PrinterException("Unable to connect to TCP device.");
        }
    }

    /**
     * Each close is attempted separately, and a field is set back to null only when its own close
     * succeeds.
     */
    public final TcpClient disconnect() {
        this.buffer = new byte[0];
        OutputStream outputStream = this.outputStream;
        if (outputStream != null) {
            try {
                outputStream.close();
                this.outputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Socket socket = this.socket;
        if (socket != null) {
            try {
                socket.close();
                this.socket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public final boolean isConnected() {
        Socket socket = this.socket;
        return socket != null && socket.isConnected() && this.outputStream != null;
    }

    public final void send() throws PrinterException {
        if (!isConnected()) {
            throw new PrinterException("Unable to send data to device.");
        }
        try {
            this.outputStream.write(this.buffer);
            this.outputStream.flush();
            // Wait one second plus an amount that grows with the size of the data sent
            int length = 1000 + (this.buffer.length / 16);
            this.buffer = new byte[0];
            if (length > 0) {
                Thread.sleep(length);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            // An interrupted sleep also lands here, after the data has already been written and
            // flushed.
            throw new PrinterException(e.getMessage());
        }
    }
}
