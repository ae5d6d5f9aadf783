/*
 * A one-argument function that returns its argument cast to String, unchanged; a non-String
 * argument throws ClassCastException. One shared INSTANCE is exposed for reuse.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityLineMapper extends Lambda implements Function1 {
    public static final IdentityLineMapper INSTANCE = new IdentityLineMapper();

    public IdentityLineMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String line = (String) o;
        return line;
    }
}
