/*
 * Parses a base-10 signed int, returning null rather than throwing for empty, sign-only, non-digit
 * or out-of-range input. Digits are accumulated as a negative number, so Integer.MIN_VALUE, which
 * has no positive counterpart, can be held; the sign is flipped at the end.
 */
package app.text;

import chars.CharUtils;

public class StringNumberParser extends StringFunctions {
    public static final Integer toIntOrNull(String s) {
        int radix = 10;
        CharUtils.checkRadix(radix);
        int length = s.length();
        if (length == 0) {
            return null;
        }
        int start;
        boolean isNegative;
        int limit;
        char firstChar = s.charAt(0);
        // Any other first character below '0', such as a space, makes the result null.
        if (firstChar < '0') { // Possible leading "+" or "-"
            if (length == 1) {
                return null;
            }
            start = 1;
            if (firstChar == '-') {
                isNegative = true;
                limit = Integer.MIN_VALUE;
            } else if (firstChar == '+') {
                isNegative = false;
                limit = -Integer.MAX_VALUE;
            } else {
                return null;
            }
        } else {
            start = 0;
            isNegative = false;
            limit = -Integer.MAX_VALUE;
        }
        // Integer.MIN_VALUE / 36
        int limitForMaxRadix = -59652323;
        int limitBeforeMul = limitForMaxRadix;
        int result = 0;
        for (int i = start; i < length; i++) {
            // Character.digit also accepts non-ASCII Unicode decimal digits.
            int digit = Character.digit((int) s.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            // Crossing -59652323 tightens the bound once to limit / 10, which is -214748364; a
            // second crossing returns null. For "2147483648", result is -214748364 before the last
            // digit, and -2147483640 is below limit + 8 = -2147483639, so the result is null. With
            // a leading '-', limit is MIN_VALUE and the parse yields -2147483648.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != limitForMaxRadix) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int newResult = result * radix;
            if (newResult < limit + digit) {
                return null;
            }
            result = newResult - digit;
        }
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }
}
