/*
 * Holds a two-dimensional byte grid indexed as cells[y][x] when built with a width and height
 * (mode 0), or an Object array of 16 with mode 1 when built with no arguments. get, set and
 * setFlag cast cells to byte[][], so they work only in mode 0, and in mode 1 they throw
 * ClassCastException; toString prints mode 0 rows and falls back to Object.toString otherwise.
 */
package app.grid;

public final class ByteGrid {
    // 0 when backed by a width x height byte grid, 1 otherwise
    public final int mode;
    public Object[] cells;
    public int width;
    public int height;

    public ByteGrid() {
        this.mode = 1;
        this.cells = new Object[16];
    }

    public ByteGrid(int width, int height) {
        this.mode = 0;
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return ((byte[][]) this.cells)[y][x];
    }

    /**
     * Only the low 8 bits are kept, so 257 is stored as 1 and 255 reads back from get as -1.
     */
    public final void set(int x, int y, int value) {
        ((byte[][]) this.cells)[y][x] = (byte) value;
    }

    public final void setFlag(int x, int y, boolean value) {
        ((byte[][]) this.cells)[y][x] = value ? (byte)1 : (byte)0;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                // The capacity allows two characters per cell, so a 3 x 2 grid reserves 14.
                StringBuilder sb = new StringBuilder(width * 2 * height + 2);
                for (int y = 0; y < height; y++) {
                    byte[] row = ((byte[][]) cells)[y];

                    for (int x = 0; x < width; x++) {
                        byte value = row[x];
                        // Every cell prints two characters wide, and any value other than 0 or 1
                        // prints as blanks, which keeps the columns aligned.
                        sb.append(
                                value == 0 ? " 0" :
                                        value == 1 ? " 1" : "  "
                        );
                    }

                    sb.append('\n');
                }

                return sb.toString();
            default:
                return super.toString();
        }
    }
}
