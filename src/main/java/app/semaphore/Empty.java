/*
 * Wraps a single value, which may be null, and prints as "Empty[" followed by the value and "]".
 */
package app.semaphore;

import text.SchemaUtil;

public final class Empty {

    public final Object value;

    public Empty(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = SchemaUtil.newBuilder("Empty[");
        builder.append(this.value);
        builder.append(']');
        return builder.toString();
    }
}
