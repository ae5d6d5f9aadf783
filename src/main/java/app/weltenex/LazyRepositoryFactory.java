package app.weltenex;

import android.app.Application;
import android.content.Context;

import functions.NullaryFunction;

import lambdas.ArityLambda;

import runtime.KotlinRuntime;

/**
 * Supplies the view model's lazy repository holder. The holder is built from the given
 * application's application context.
 */
public final class LazyRepositoryFactory extends ArityLambda implements NullaryFunction {
    public final Application application;

    @Override
    public final Object invoke() {
        Context applicationContext = this.application.getApplicationContext();
        KotlinRuntime.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        return new RepositoryHolder(applicationContext);
    }

    public LazyRepositoryFactory(Application application) {
        super(0);
        this.application = application;
    }
}
