/*
 * Holds one lazily created value for the whole process. The first access to lazyValue runs
 * Factory, which returns a builder from a new OkHttpClient, and later accesses reuse that same
 * builder. Kotlin's lazy is synchronized by default, so concurrent first accesses still run
 * Factory only once.
 */
package lazyholder;


import kotlin.LazyKt;
import kotlin.Lazy;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SharedHolder {

    public static final SharedHolder instance = new SharedHolder();
    public static final Lazy lazyValue = (Lazy) LazyKt.lazy(Factory.instance);

    public static final class Factory extends Lambda implements Function0 {

        public static final Factory instance = new Factory();

        public Factory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (new OkHttpClient()).newBuilder();
        }
    }
}
