/*
 * Holds a table of 30 symbol sizes, each with two dimension pairs and an error-correction layout,
 * and works out each entry's total codeword count as the table is built. EcBlocks pairs one
 * per-block error count with one or two BlockSpec groups, and the constructor sums over those
 * groups so callers can read totalCodewords directly. Entries appear in order, so the entry
 * numbered n sits at index n - 1 of VERSIONS.
 */
package qrcode;

/**
 * Version and error correction table properties.
 */
public final class VersionInfo {

    /* Information tables */

    public static final VersionInfo[] VERSIONS = {
            new VersionInfo(1 , 10 , 10 , 8  , 8  , new EcBlocks( 5, new BlockSpec(1,  3)                                                          )),
            new VersionInfo(2 , 12 , 12 , 10 , 10 , new EcBlocks( 7, new BlockSpec(1,  5)                                                          )),
            new VersionInfo(3 , 14 , 14 , 12 , 12 , new EcBlocks(10, new BlockSpec(1,  8)                                                          )),
            new VersionInfo(4 , 16 , 16 , 14 , 14 , new EcBlocks(12, new BlockSpec(1, 12)                                                          )),
            new VersionInfo(5 , 18 , 18 , 16 , 16 , new EcBlocks(14, new BlockSpec(1, 18)                                                          )),
            new VersionInfo(6 , 20 , 20 , 18 , 18 , new EcBlocks(18, new BlockSpec(1, 22)                                                          )),
            new VersionInfo(7 , 22 , 22 , 20 , 20 , new EcBlocks(20, new BlockSpec(1, 30)                                                          )),
            new VersionInfo(8 , 24 , 24 , 22 , 22 , new EcBlocks(24, new BlockSpec(1, 36)                                                          )),
            new VersionInfo(9 , 26 , 26 , 24 , 24 , new EcBlocks(28, new BlockSpec(1, 44)                                                          )),
            new VersionInfo(10, 32 , 32 , 14 , 14 , new EcBlocks(36, new BlockSpec(1, 62)                                                          )),
            new VersionInfo(11, 36 , 36 , 16 , 16 , new EcBlocks(42, new BlockSpec(1, 86)                                                          )),
            new VersionInfo(12, 40 , 40 , 18 , 18 , new EcBlocks(48, new BlockSpec(1, 114)                                                         )),
            new VersionInfo(13, 44 , 44 , 20 , 20 , new EcBlocks(56, new BlockSpec(1, 144)                                                         )),
            new VersionInfo(14, 48 , 48 , 22 , 22 , new EcBlocks(68, new BlockSpec(1, 174)                                                         )),
            new VersionInfo(15, 52 , 52 , 24 , 24 , new EcBlocks(42, new BlockSpec(2, 102)                                                         )),
            new VersionInfo(16, 64 , 64 , 14 , 14 , new EcBlocks(56, new BlockSpec(2, 140)                                                         )),
            new VersionInfo(17, 72 , 72 , 16 , 16 , new EcBlocks(36, new BlockSpec(4,  92)                                                         )),
            new VersionInfo(18, 80 , 80 , 18 , 18 , new EcBlocks(48, new BlockSpec(4, 114)                                                         )),
            new VersionInfo(19, 88 , 88 , 20 , 20 , new EcBlocks(56, new BlockSpec(4, 144)                                                         )),
            new VersionInfo(20, 96 , 96 , 22 , 22 , new EcBlocks(68, new BlockSpec(4, 174)                                                         )),
            new VersionInfo(21, 104, 104, 24 , 24 , new EcBlocks(56, new BlockSpec(6, 136)                                                         )),
            new VersionInfo(22, 120, 120, 18 , 18 , new EcBlocks(68, new BlockSpec(6,  175)                                                        )),
            new VersionInfo(23, 132, 132, 20 , 20 , new EcBlocks(62, new BlockSpec(8, 163)                                                         )),
            new VersionInfo(24, 144, 144, 22 , 22 , new EcBlocks(new BlockSpec(8, 156), new BlockSpec(2, 155)                                      )),
            new VersionInfo(25,  8 , 18 , 6  , 16 , new EcBlocks( 7, new BlockSpec(1,  5)                                                          )),
            new VersionInfo(26,  8 , 32 , 6  , 14 , new EcBlocks(11, new BlockSpec(1, 10)                                                          )),
            new VersionInfo(27, 12 , 26 , 10 , 24 , new EcBlocks(14, new BlockSpec(1, 16)                                                          )),
            new VersionInfo(28, 12 , 36 , 10 , 16 , new EcBlocks(18, new BlockSpec(1, 22)                                                          )),
            new VersionInfo(29, 16 , 36 , 14 , 16 , new EcBlocks(24, new BlockSpec(1, 32)                                                          )),
            new VersionInfo(30, 16 , 48 , 14 , 22 , new EcBlocks(28, new BlockSpec(1, 49)                                                          )),
    };

    /* Immutable properties */

    public final int number;
    /**
     * Entries 1 to 24 have width equal to height; in entries 25 to 30 height is the larger, e.g. 8
     * by 18 for entry 25.
     */
    public final int width;
    public final int height;
    /**
     * In every entry these are smaller than width and height, e.g. 8 by 8 against 10 by 10 for
     * entry 1.
     */
    public final int gridWidth;
    public final int gridHeight;

    public final EcBlocks ecBlocks;     // ECC and group information
    public final int totalCodewords;  // Number of data and error codewords


    /* Constructor */

    public VersionInfo(int ver, int w, int h, int gw, int gh, EcBlocks ecb) {
        // Initialize fields
        number = ver;
        width = w;
        height = h;
        gridWidth = gw;
        gridHeight = gh;
        ecBlocks = ecb;

        // Derive version properties
        int ecc = ecb.ecCodewords;
        // Despite its name, this sum counts data and error codewords together.
        int data = 0;
        // Every block in a group carries the shared error count plus its own data count, so a
        // group adds (ecc + dataCodewords) * count. Entry 1 gives (5 + 3) * 1 = 8, entry 15 gives
        // (42 + 102) * 2 = 288, and entry 24 sums two groups: (62 + 156) * 8 + (62 + 155) * 2 =
        // 2178.
        for (BlockSpec g : ecb.groups)
            data += (ecc + g.dataCodewords) * g.count;
        totalCodewords = data;
    }

    /* String representation */
    @Override
    public final String toString() {
        // Prints only the entry number, e.g. "15", and leaves out the dimensions.
        return String.valueOf(number);
    }

    /**
     * One group of blocks that all share the same size.
     */
    public static final class BlockSpec {

        public final int count;  // Number of blocks in the group
        public final int dataCodewords;  // Number of data codewords in each block

        public BlockSpec(int n, int dc) {
            count = n;
            dataCodewords = dc;
        }
    }

    public static final class EcBlocks {

        /**
         * Error codewords per block; the same value applies to every group in the layout.
         */
        public final int ecCodewords;

        /**
         * Holds one or two groups, depending on which constructor built the object.
         */
        public final BlockSpec[] groups;

        /**
         * Single-group layout; every table entry except 24 uses it.
         */
        public EcBlocks(int ecc, BlockSpec b) {
            ecCodewords = ecc;
            groups = new BlockSpec[]{b};
        }

        /**
         * Two-group layout with the error count fixed at 62 instead of passed in; only entry 24
         * uses it.
         */
        public EcBlocks(BlockSpec b1, BlockSpec b2) {
            ecCodewords = 62;
            groups = new BlockSpec[]{b1, b2};
        }
    }

}
