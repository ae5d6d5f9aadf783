/*
 * Tests whether a fragment class can be loaded by reading one of its static fields, reporting
 * false on any failure. The single AvailabilityCheck instance is passed to e_2.H0, and the cast
 * result is kept in fragmentSupport.
 */
package compat;

import androidx.fragment.app.q_2;

import b8.e_2;

import jf.i_2;

import vf.a_2;

public final class FragmentAvailability {
    public static final i_2 fragmentSupport = (i_2) e_2.H0(AvailabilityCheck.INSTANCE);

    public static final class AvailabilityCheck extends wf.i_2 implements a_2 {
        public static final AvailabilityCheck INSTANCE = new AvailabilityCheck();

        public AvailabilityCheck() {
            super(0);
        }

        /**
         * Returns a boxed Boolean; the value read is discarded because only whether the read
         * succeeds matters.
         */
        @Override
        public final Object invoke() {
            boolean available = false;
            try {
                // Reading the field fails when the class cannot be loaded.
                int probe = q_2.P;
                available = true;
            } catch (Throwable e) {
            }
            return available;
        }
    }
}
