/*
 * Decodes and checks UPC-E barcodes. m reads six digits after the start range and records, as a
 * six-bit parity pattern, whether each value from p_2.k was 10 or more. It then looks that pattern
 * up in table k to recover the leading number system and the trailing check digit. l finds the end
 * guard using pattern j, and i checks a code by expanding it to UPC-A through s and passing the
 * result to p_2.j.
 */
package bb;

public final class r_2 extends p_2 {

    // Guard pattern matched after the six encoded digits.
    public static final int[] j = {1, 1, 1, 1, 1, 1};

    // Parity pattern of the six encoded digits for each number system (row) and check digit (column).
    public static final int[][] k = {
            {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
            {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}
    };

    /**
     * Four-entry count buffer that p_2.k fills for each digit. It is shared by every call to m and
     * is reset at the start of m instead of being reallocated.
     */
    public final int[] i;

    public r_2() {
        i = new int[4];
    }

    @Override
    public final int m(ua.a_2 row, int[] range, StringBuilder result)
            throws oa.h_2 {
        int[] counts = i;
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;
        counts[3] = 0;
        int size = row.v;
        int offset = range[1];

        int parityPattern = 0;

        // Decoding starts at range[1]. Each pass moves offset forward by the sum of counts, and
        // the loop also stops once offset reaches row.v.
        for (int position = 0; position < 6 && offset < size; position++) {
            int digit = p_2.k(row, counts, offset, p_2.h);
            result.append((char) ('0' + digit % 10));
            for (int count : counts) {
                offset += count;
            }
            if (digit >= 10) {
                // Position 0 sets bit 5 and position 5 sets bit 0. For example, values of 10 or
                // more at positions 0, 1 and 2 give 0x38, which matches k[0][0] and yields number
                // system 0 and check digit 0.
                parityPattern |= 1 << (5 - position);
            }
        }

        // The parity pattern yields the leading number system and the trailing check digit.
        for (int numberSystem = 0; numberSystem <= 1; numberSystem++) {
            for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
                if (parityPattern == r_2.k[numberSystem][checkDigit]) {
                    result.insert(0, (char) ('0' + numberSystem));
                    result.append((char) ('0' + checkDigit));
                    return offset;
                }
            }
        }

        // Reached only when no entry of k equals the pattern; the digits already appended to
        // result stay there.
        throw oa.h_2.w;
    }

    @Override
    public final int[] l(ua.a_2 row, int endStart) throws oa.h_2 {
        return p_2.o(row, endStart, true, j, new int[6]);
    }

    @Override
    public final boolean i(String code) throws oa.d_2 {
        return p_2.j(s(code));
    }

    @Override
    public final oa.a_2 q() {
        return oa.a_2.UPC_E;
    }

    // Expands a UPC-E code to its UPC-A digits; a trailing check digit is kept when present.
    public static String s(String upce) {
        char[] digits = new char[6];
        // upce needs at least seven characters, the number system at index 0 and six digits at
        // indices 1 to 6, or getChars throws.
        upce.getChars(1, 7, digits, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(upce.charAt(0));
        char last = digits[5];
        // The last of the six digits chooses the layout. For input 01234565, the last digit is 6,
        // so the default branch builds 0 + 12345 + 0000 + 6, and the 5 at index 7 completes
        // 012345000065.
        switch (last) {
            case '0':
            case '1':
            case '2':
                result.append(digits, 0, 2);
                result.append(last);
                result.append("0000");
                result.append(digits, 2, 3);
                break;
            case '3':
                result.append(digits, 0, 3);
                result.append("00000");
                result.append(digits, 3, 2);
                break;
            case '4':
                result.append(digits, 0, 4);
                result.append("00000");
                result.append(digits[4]);
                break;
            default:
                result.append(digits, 0, 5);
                result.append("0000");
                result.append(last);
                break;
        }
        if (upce.length() >= 8) {
            result.append(upce.charAt(7));
        }
        return result.toString();
    }
}
