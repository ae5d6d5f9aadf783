/*
 * Platform that picks one of two implementations from the Android SDK level. The level is read by
 * reflection, so any failure to find or read the field simply yields null.
 */
package app.compat;

import ag.b_2;
import ag.c_2;

public class AndroidPlatform extends sf.a_2 {

    // SDK level read reflectively; null when unavailable or not positive
    public static final class BuildVersion {
        public static final Integer sdkInt;

        static {
            Integer num;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
            } catch (Throwable ignored) {
                num = null;
            }
            // Zero, negative and non-Integer values are treated the same as a missing field.
            sdkInt = (num == null || num.intValue() <= 0) ? null : num;
        }
    }

    @Override
    public final c_2 b() {
        Integer num = BuildVersion.sdkInt;
        // A missing SDK level, or level 24 and up, selects bg.a_2. Level 23, for example, selects
        // b_2.
        return (num == null || num.intValue() >= 24 ? 1 : 0) != 0 ? new bg.a_2() : new b_2();
    }
}
