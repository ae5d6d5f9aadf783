/*
 * A zero-argument function object that fetches the TempKotUpdateDao from the shared database on
 * each invoke. KotRepository wraps its single INSTANCE in a lazy delegate, so the lookup runs
 * once, on first use.
 */
package app.repository;

import app.converter.KdsDatabaseHolder;
import app.db.kot.TempKotUpdateDao;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ItemDaoProvider extends Lambda<TempKotUpdateDao> implements Function0<TempKotUpdateDao> {
    public static final ItemDaoProvider INSTANCE = new ItemDaoProvider();

    public ItemDaoProvider() {
        super(0);
    }

    @Override
    public final TempKotUpdateDao invoke() {
        return KdsDatabaseHolder.database.getTempKotUpdateDao();
    }
}
