/*
 * Builds a string from a numeric value, the byte length of the text in TextCodec.charset, and the
 * text itself. Both numbers go through toHex, which turns them into raw characters.
 */
package app.text2;

import app.chars.CharChecks;
import app.runtime.Intrinsics;
import app.text.TextCodec;

import java.util.Arrays;

public final class LengthPrefixedText {
   public final int value;
   public final String text;

   public LengthPrefixedText(int value, String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.value = value;
      this.text = text;
   }

   // Encodes the value as raw characters, one per hex byte pair
   public final String toHex(int value) {
      // %02X gives at least two uppercase digits, so 300 becomes "12C" and 5 becomes "05".
      String tempInput = String.format("%02X", Arrays.copyOf(new Object[]{value}, 1));
      Intrinsics.checkNotNullExpressionValue(tempInput, "format(format, *args)");
      // Odd-length output is padded, so "12C" becomes "012C", and that yields the characters 0x01
      // and 0x2C.
      if (tempInput.length() % 2 != 0) {
         tempInput = "0" + tempInput;
      }
      StringBuilder output = new StringBuilder();
      int i = 0;
      for (int k = tempInput.length(); i < k; i += 2) {
         String pair = tempInput.substring(i, i + 2);
         Intrinsics.checkNotNullExpressionValue(pair, "this as java.lang.String\u2026ing(startIndex, endIndex)");
         CharChecks.checkRadix(16);
         output.append((char) Integer.parseInt(pair, 16));
      }
      String fHex = output.toString();
      Intrinsics.checkNotNullExpressionValue(fHex, "output.toString()");
      return fHex;
   }

   @Override
   public final String toString() {
      byte[] textBytes = this.text.getBytes(TextCodec.charset);
      Intrinsics.checkNotNullExpressionValue(textBytes, "this as java.lang.String).getBytes(charset)");
      byte[] encodedText = textBytes;
      // The length counts encoded bytes rather than chars, so a multi-byte character can make it
      // larger than text.length().
      return this.toHex(this.value) + this.toHex(encodedText.length) + this.text;
   }
}
