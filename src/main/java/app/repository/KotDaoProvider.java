/*
 * A zero-argument function object that returns the KotDao from the shared database. KotRepository
 * wraps INSTANCE in a lazy delegate, so the database is read only on first use.
 */
package app.repository;

import app.converter.KdsDatabaseHolder;
import app.db.kot.KotDao;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class KotDaoProvider extends Lambda<KotDao> implements Function0<KotDao> {
    public static final KotDaoProvider INSTANCE = new KotDaoProvider();

    public KotDaoProvider() {
        super(0);
    }

    @Override
    public final KotDao invoke() {
        return KdsDatabaseHolder.database.getKotDao();
    }
}
