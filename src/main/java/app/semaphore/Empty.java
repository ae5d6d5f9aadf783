package app.semaphore;

/**
 * Immutable holder of one value, which may be null; toString prints it as Empty[value].
 */
public final class Empty {

    public final Object value;

    public Empty(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Empty[");
        builder.append(this.value);
        builder.append(']');
        return builder.toString();
    }
}
