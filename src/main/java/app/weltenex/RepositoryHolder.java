/*
 * Gives lazy access to the KotDao: the first getRepository call runs RepositoryProvider, and later
 * calls return the cached DAO.
 */
package app.weltenex;

import kotlin.LazyKt;
import android.content.Context;

import app.db.kot.KotDao;

import kotlin.Lazy;


public final class RepositoryHolder {
    public final Lazy repositoryLazy = LazyKt.lazy(RepositoryProvider.INSTANCE);

    public RepositoryHolder(Context context) {
    }

    public final KotDao getRepository() {
        return (KotDao) this.repositoryLazy.getValue();
    }
}
