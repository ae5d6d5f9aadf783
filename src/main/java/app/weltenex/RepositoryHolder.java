package app.weltenex;

import kotlin.LazyKt;
import android.content.Context;

import dao.KotDao;

import kotlincore.LazyValue;


/**
 * Fetches the kot DAO from the shared database lazily, on the first getRepository call.
 */
public final class RepositoryHolder {
    public final LazyValue repositoryLazy = (LazyValue) LazyKt.lazy(RepositoryProvider.INSTANCE);

    public RepositoryHolder(Context context) {
    }

    public final KotDao getRepository() {
        return (KotDao) this.repositoryLazy.getValue();
    }
}
