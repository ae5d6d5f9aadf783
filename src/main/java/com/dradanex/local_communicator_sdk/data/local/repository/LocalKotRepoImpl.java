/*
 * Implements LocalKotRepo as a singleton that forwards each call to a LocalKotDao obtained from
 * LocalCommDb. init(context) must run first: it stores the DAO in a static field. Every other
 * method reads that field and throws UninitializedPropertyAccessException naming localKotDao while
 * it is still null. The methods call the DAO directly and return at once without using their
 * Continuation, so the database work runs on whichever thread calls them.
 */
package com.dradanex.local_communicator_sdk.data.local.repository;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;


import com.dradanex.local_communicator_sdk.data.local.LocalCommDb;
import com.dradanex.local_communicator_sdk.data.local.dao.LocalKotDao;
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;
import com.dradanex.local_communicator_sdk.utils.LocalCommUtil;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LocalKotRepoImpl implements LocalKotRepo {
    public static final LocalKotRepoImpl INSTANCE = new LocalKotRepoImpl();
    /**
     * Null until init runs, and then set only once; being static, it is shared by every user of
     * INSTANCE.
     */
    private static LocalKotDao localKotDao;

    private LocalKotRepoImpl() {
    }

    /**
     * Only the first call, while the DAO is still null, opens the database; later calls keep the
     * first DAO even with another Context. Returning the repository lets the call be chained.
     */
    public final LocalKotRepo init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (localKotDao == null) {
            localKotDao = LocalCommDb.Companion.getDatabase(context).localKotDao();
        }
        return this;
    }

    @Override
    public Object saveKot(LocalKot kot, Continuation<? super Unit> continuation) {
        // Copying the static field into a local makes the null check and the call use the same
        // reference.
        LocalKotDao dao = localKotDao;
        if (dao != null) {
            dao.insert(kot);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localKotDao");
        // Java cannot tell that the call above always throws, so this statement ends the method on
        // that path.
        throw null;
    }

    @Override
    public Object saveKotList(List<LocalKot> kots, Continuation<? super Unit> continuation) {
        LocalKotDao dao = localKotDao;
        if (dao != null) {
            dao.insertAll(kots);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localKotDao");
        throw null;
    }

    @Override
    public Object deleteKot(LocalKot kot, Continuation<? super Unit> continuation) {
        LocalKotDao dao = localKotDao;
        if (dao != null) {
            dao.delete(kot);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localKotDao");
        throw null;
    }

    @Override
    public Object deleteMultipleKots(List<LocalKot> kots, Continuation<? super Unit> continuation) {
        LocalKotDao dao = localKotDao;
        if (dao != null) {
            dao.deleteMultiple(kots);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localKotDao");
        throw null;
    }

    @Override
    public Object deleteAllKots(Continuation<? super Unit> continuation) {
        LocalKotDao dao = localKotDao;
        if (dao != null) {
            dao.deleteAll();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localKotDao");
        throw null;
    }

    @Override
    public Object deleteOldKots(Continuation<? super Unit> continuation) {
        LocalKotDao dao = localKotDao;
        if (dao != null) {
            // The cutoff comes from LocalCommUtil.getOneDayAgoTimeStamp; the DAO's deleteOldKots
            // decides which rows are removed.
            dao.deleteOldKots(LocalCommUtil.INSTANCE.getOneDayAgoTimeStamp());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localKotDao");
        throw null;
    }

    @Override
    public Object updateKot(LocalKot kot, Continuation<? super Unit> continuation) {
        LocalKotDao dao = localKotDao;
        if (dao != null) {
            dao.update(kot);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localKotDao");
        throw null;
    }

    @Override
    public Object findKotById(String kotId, Continuation<? super LocalKot> continuation) {
        LocalKotDao dao = localKotDao;
        if (dao != null) {
            // Passes the DAO's result for the id straight through as the Object result.
            return dao.findKotById(kotId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("localKotDao");
        throw null;
    }

    @Override
    public Object findKotListByIds(List<String> list, Continuation<? super List<LocalKot>> continuation) {
        LocalKotDao dao = localKotDao;
        if (dao != null) {
            return dao.findKotListByIds(list);
        }
        Intrinsics.throwUninitializedPropertyAccessException("localKotDao");
        throw null;
    }

    @Override
    public Object findKotByOrderId(String orderId, Continuation<? super List<LocalKot>> continuation) {
        LocalKotDao dao = localKotDao;
        if (dao != null) {
            // Forwards to findKotsByOrderId, so the result is a list rather than a single
            // LocalKot.
            return dao.findKotsByOrderId(orderId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("localKotDao");
        throw null;
    }

    @Override
    public Object getAllKotsByStation(String stationId, Continuation<? super List<LocalKot>> continuation) {
        LocalKotDao dao = localKotDao;
        if (dao != null) {
            return dao.getAllKotsByStation(stationId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("localKotDao");
        throw null;
    }
}
