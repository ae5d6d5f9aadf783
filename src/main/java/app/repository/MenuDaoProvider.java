/*
 * A zero-argument function object that fetches MenuDao from the shared database on every invoke.
 * Its single INSTANCE suits a lazy delegate that calls it once.
 */
package app.repository;

import app.converter.KdsDatabaseHolder;
import app.db.kot.MenuDao;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MenuDaoProvider extends Lambda<MenuDao> implements Function0<MenuDao> {
    public static final MenuDaoProvider INSTANCE = new MenuDaoProvider();

    public MenuDaoProvider() {
        super(0);
    }

    @Override
    public final MenuDao invoke() {
        return KdsDatabaseHolder.database.menuDao();
    }
}
