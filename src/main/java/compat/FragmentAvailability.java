package compat;

import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.q_2;


import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class FragmentAvailability {
    public static final Lazy fragmentSupport = (Lazy) LazyKt.lazy(AvailabilityCheck.INSTANCE);

    /**
     * Returns true only when reading q_2.P completes without throwing.
     */
    public static final class AvailabilityCheck extends Lambda implements Function0 {
        public static final AvailabilityCheck INSTANCE = new AvailabilityCheck();

        public AvailabilityCheck() {
            super(0);
        }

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
