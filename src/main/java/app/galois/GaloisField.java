/*
 * Does arithmetic modulo 929 using exponent and logarithm tables built from powers of 3. It also
 * supplies shared zero and one values and builds monomials of type g2. One shared instance is
 * created eagerly; multiply and inverse only read the tables the constructor filled.
 */
package app.galois;

import d0.g2;

public final class GaloisField {
   public static final GaloisField instance = new GaloisField();
   /**
    * expTable[i] holds 3^i mod 929, for example expTable[2] = 9; logTable maps each value reached
    * back to its exponent.
    */
   public final int[] expTable = new int[929];
   public final int[] logTable = new int[929];
   public final g2 zero;
   public final g2 one;

   public GaloisField() {
      int x = 1;

      for(int i = 0; i < 929; ++i) {
         this.expTable[i] = x;
         x = x * 3 % 929;
      }

      // Stops at 927, so expTable[928], which wraps back to 1, does not overwrite logTable[1] = 0.
      for(int i = 0; i < 928; ++i) {
         this.logTable[this.expTable[i]] = i;
      }

      this.zero = new g2(this, new int[]{0});
      this.one = new g2(this, new int[]{1});
   }

   public final g2 monomial(int degree, int coefficient) {
      if (degree < 0) {
         throw new IllegalArgumentException();
      } else if (coefficient == 0) {
         return this.zero;
      } else {
         // The array has length degree+1, with coefficient at index 0 and zeros after it; a zero
         // coefficient returns the shared zero instead.
         int[] coefficients = new int[degree + 1];
         coefficients[0] = coefficient;
         return new g2(this, coefficients);
      }
   }

   public final int inverse(int a) {
      if (a == 0) {
         throw new ArithmeticException();
      } else {
         // Uses a^-1 = 3^(928 - log a). For inverse(3): log is 1, the index is 927, and the result
         // is 310, since 3 * 310 = 930 ≡ 1.
         return this.expTable[929 - this.logTable[a] - 1];
      }
   }

   public final int multiply(int a, int b) {
      // Adds logarithms modulo 928, so multiply(3, 3) gives expTable[2] = 9. A zero operand has no
      // logarithm and yields 0.
      return a != 0 && b != 0 ? this.expTable[(this.logTable[a] + this.logTable[b]) % 928] : 0;
   }
}
