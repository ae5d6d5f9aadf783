package app.di;

/**
 * Lazily creates one instance from the wrapped provider using double-checked locking. Later calls
 * return it without taking the lock.
 */
public final class ScopedProvider<T> implements if_.a_2<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = ScopedProvider.UNINITIALIZED;
    public volatile if_.a_2<T> provider;

    public ScopedProvider(if_.a_2<T> provider) {
        this.provider = provider;
    }

    /**
     * instance is already set only when a reentrant get() stored a value during provider.get().
     * The outer result must then be that same object, or creation fails.
     */
    public static Object checkRecursiveResult(Object instance, Object result) {
        boolean isRecursive = instance != UNINITIALIZED;
        if (isRecursive && instance != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                    + instance + " & " + result + ". This is likely due to a circular dependency.");
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        // A local variable is used to reduce volatile reads in the
        // common non-reentrant case.
        Object tInstance = this.instance;
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        if (tInstance == uninitialized) {
            synchronized (this) {
                tInstance = this.instance;
                if (tInstance == uninitialized) {
                    tInstance = provider.get();
                    // Perform an additional check to determine whether a reentrant call updated the value of
                    // 'instance'; this detects self-referencing cycles.
                    checkRecursiveResult(this.instance, tInstance);
                    this.instance = tInstance;
                    // Dropped after the first creation so the wrapped provider can be collected.
                    // Every later call takes the fast path and never reads it.
                    provider = null;
                }
            }
        }
        return (T) tInstance;
    }
}
