/*
 * Serves as the lazy initializer for CompletedCancelledKotViewModel's repository. Each invoke
 * builds a new RepositoryHolder from the application context, so the Lazy wrapper is what limits
 * it to one holder per view model.
 */
package app.weltenex;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class LazyRepositoryFactory extends Lambda implements Function0 {
    public final Application application;

    @Override
    public final Object invoke() {
        // The null check throws if the application returns no context, rather than passing null on
        // to the holder.
        Context applicationContext = this.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        return new RepositoryHolder(applicationContext);
    }

    public LazyRepositoryFactory(Application application) {
        super(0);
        this.application = application;
    }
}
