// Stand-in for a network receipt printer (a device, not served): takes ESC/POS over TCP on loopback and keeps each job as a PNG.
package netprinter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Listens on 127.0.0.1 and reads what app.net.TcpClient sends: ESC @, ESC a n, GS v 0 raster images
 * (bytes per row and height little-endian, most significant bit first, 1 = black), UTF-8 text and LF,
 * ESC d n, and GS V m, which ends a job. One connection may carry many jobs; a connection closed with
 * nothing sent is a probe and makes no job. Each job's rasters, stacked in the order they came, are
 * written to outDir/job-N.png and its text to outDir/job-N.txt.
 */
public final class NetworkPrinter {

    /** One printed job: the receipt image (null when the job had no raster) and its text. */
    public static final class Job {
        public final int number;
        public final File image;
        public final int width;
        public final int height;
        public final String text;

        Job(int number, File image, int width, int height, String text) {
            this.number = number;
            this.image = image;
            this.width = width;
            this.height = height;
            this.text = text;
        }

        @Override
        public String toString() {
            return "job " + number + " " + width + "x" + height + " " + image + " text=" + text;
        }
    }

    private final ServerSocket serverSocket;
    private final File outDir;
    private final List<Job> jobs = new ArrayList<>();
    private final List<Socket> open = new ArrayList<>();
    private int jobCount;

    private NetworkPrinter(ServerSocket serverSocket, File outDir) {
        this.serverSocket = serverSocket;
        this.outDir = outDir;
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port); jobs go to outDir. */
    public static NetworkPrinter start(int port, File outDir) throws IOException {
        Files.createDirectories(outDir.toPath());
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        NetworkPrinter printer = new NetworkPrinter(socket, outDir);
        Thread accept = new Thread(printer::acceptLoop, "netprinter-accept-" + socket.getLocalPort());
        accept.setDaemon(true);
        accept.start();
        return printer;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The jobs printed so far, oldest first. */
    public synchronized List<Job> jobs() {
        return new ArrayList<>(jobs);
    }

    /** Stops listening and closes the open connections. */
    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        synchronized (this) {
            for (Socket socket : open) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
            open.clear();
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                synchronized (this) {
                    open.add(socket);
                }
                Thread reader = new Thread(() -> read(socket), "netprinter-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** A job being received: its raster rows so far and its text bytes. */
    private static final class Page {
        final List<boolean[]> rows = new ArrayList<>();
        int width;
        final ByteArrayOutputStream text = new ByteArrayOutputStream();

        boolean isEmpty() {
            return rows.isEmpty() && text.size() == 0;
        }
    }

    private void read(Socket socket) {
        Page page = new Page();
        try (InputStream in = socket.getInputStream()) {
            DataInputStream data = new DataInputStream(in);
            int b;
            while ((b = data.read()) >= 0) {
                if (b == 0x1B) {
                    int command = data.readUnsignedByte();
                    if (command == 'a' || command == 'd') {
                        int n = data.readUnsignedByte();
                        if (command == 'd') {
                            for (int i = 0; i < n; i++) {
                                page.text.write('\n');
                            }
                        }
                    }
                    // ESC @ (reset) takes no argument; other ESC commands are not used by the app
                } else if (b == 0x1D) {
                    int command = data.readUnsignedByte();
                    if (command == 'v') {
                        raster(data, page);
                    } else if (command == 'V') {
                        int m = data.readUnsignedByte();
                        if (m == 65 || m == 66) {
                            data.readUnsignedByte();
                        }
                        finish(page);
                        page = new Page();
                    }
                } else if (b != '\r') {
                    page.text.write(b);
                }
            }
        } catch (EOFException e) {
            // the sender closed in the middle of a command: what came is printed below
        } catch (IOException e) {
            // closed by stop() or by the sender
        } finally {
            if (!page.isEmpty()) {
                finish(page);
            }
            synchronized (this) {
                open.remove(socket);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** GS v 0 m xL xH yL yH, then bytes-per-row times height bytes. */
    private static void raster(DataInputStream data, Page page) throws IOException {
        data.readUnsignedByte(); // '0'
        data.readUnsignedByte(); // m: scale, not used by the app
        int bytesPerRow = data.readUnsignedByte() | (data.readUnsignedByte() << 8);
        int height = data.readUnsignedByte() | (data.readUnsignedByte() << 8);
        page.width = Math.max(page.width, bytesPerRow * 8);
        byte[] row = new byte[bytesPerRow];
        for (int y = 0; y < height; y++) {
            data.readFully(row);
            boolean[] pixels = new boolean[bytesPerRow * 8];
            for (int x = 0; x < pixels.length; x++) {
                pixels[x] = (row[x / 8] & (0x80 >> (x % 8))) != 0;
            }
            page.rows.add(pixels);
        }
    }

    private void finish(Page page) {
        int number;
        synchronized (this) {
            number = ++jobCount;
        }
        File image = null;
        int height = page.rows.size();
        try {
            if (height > 0) {
                BufferedImage bitmap = new BufferedImage(page.width, height, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < height; y++) {
                    boolean[] pixels = page.rows.get(y);
                    for (int x = 0; x < page.width; x++) {
                        bitmap.setRGB(x, y, x < pixels.length && pixels[x] ? 0x000000 : 0xFFFFFF);
                    }
                }
                image = new File(outDir, "job-" + number + ".png");
                ImageIO.write(bitmap, "png", image);
            }
            String text = new String(page.text.toByteArray(), StandardCharsets.UTF_8);
            if (!text.trim().isEmpty()) {
                Files.write(new File(outDir, "job-" + number + ".txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
            }
            synchronized (this) {
                jobs.add(new Job(number, image, page.width, height, text));
            }
        } catch (IOException e) {
            System.err.println("netprinter: can not keep job " + number + ": " + e);
        }
    }

    /** Usage: NetworkPrinter [port [outDir]]; 9100 and target/printed by default. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
        File outDir = new File(args.length > 1 ? args[1] : "target/printed");
        NetworkPrinter printer = start(port, outDir);
        Runtime.getRuntime().addShutdownHook(new Thread(printer::stop));
        System.out.println("Network printer stand-in on 127.0.0.1:" + printer.getPort() + ", jobs in " + outDir);
        Thread.currentThread().join();
    }
}
