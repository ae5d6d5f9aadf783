package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import strings.SchemaUtil;

/**
 * A one-argument function that passes a new StringBuilder, its prefix and the given line to
 * SchemaUtil.build and returns the result. The only constructor sets the prefix to an empty
 * string.
 */
public final class PrefixLineMapper extends Lambda implements Function1 {
    public final String prefix;

    @Override
    public final Object invoke(Object o) {
        String line = (String) o;
        return SchemaUtil.build(new StringBuilder(), prefix, line);
    }

    public PrefixLineMapper() {
        super(1);
        prefix = "";
    }
}
