package app.render;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes ESC/POS commands to a stream: a bitmap as one raster image (GS v 0, one bit a pixel,
 * dark pixels set), text lines, paper feed and a cut.
 */
public final class ByteStreamWriter {
    public final OutputStream outputStream;

    public ByteStreamWriter(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /** ESC @: resets the printer's modes. */
    public final ByteStreamWriter initialize() throws IOException {
        outputStream.write(new byte[]{0x1B, 0x40});
        return this;
    }

    /** ESC a n: 0 left, 1 centre, 2 right. */
    public final ByteStreamWriter align(int alignment) throws IOException {
        outputStream.write(new byte[]{0x1B, 0x61, (byte) alignment});
        return this;
    }

    /**
     * GS v 0: rows of ceil(width / 8) bytes, most significant bit first. A pixel prints when its
     * luminance is below half, and transparent pixels count as white.
     */
    public final ByteStreamWriter bitmap(Bitmap bitmap) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerRow = (width + 7) / 8;
        outputStream.write(new byte[]{0x1D, 0x76, 0x30, 0x00,
                (byte) (bytesPerRow & 0xFF), (byte) ((bytesPerRow >> 8) & 0xFF),
                (byte) (height & 0xFF), (byte) ((height >> 8) & 0xFF)});
        int[] row = new int[width];
        byte[] bits = new byte[bytesPerRow];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            java.util.Arrays.fill(bits, (byte) 0);
            for (int x = 0; x < width; x++) {
                int pixel = row[x];
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) >= 128 && luminance < 128) {
                    bits[x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
            outputStream.write(bits);
        }
        return this;
    }

    /** The text in UTF-8, then a line feed. */
    public final ByteStreamWriter text(String text) throws IOException {
        outputStream.write(text.getBytes(StandardCharsets.UTF_8));
        outputStream.write(0x0A);
        return this;
    }

    /** ESC d n: feeds n lines. */
    public final ByteStreamWriter feed(int lines) throws IOException {
        outputStream.write(new byte[]{0x1B, 0x64, (byte) lines});
        return this;
    }

    /** GS V 1: partial cut, which also ends one print job for the receiving side. */
    public final ByteStreamWriter cut() throws IOException {
        outputStream.write(new byte[]{0x1D, 0x56, 0x01});
        outputStream.flush();
        return this;
    }
}
