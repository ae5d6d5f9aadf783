/*
 * Singleton no-argument function returning the KotDao of the database held in KdsDatabaseHolder,
 * used as RepositoryHolder's lazy initializer so it runs once per holder.
 */
package app.weltenex;

import app.converter.KdsDatabaseHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RepositoryProvider extends Lambda implements Function0 {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return KdsDatabaseHolder.database.getKotDao();
    }
}
