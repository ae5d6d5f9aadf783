/*
 * Puts KOT data access behind suspend-style methods. The constructor creates three Retrofit
 * service proxies eagerly, while the KotDao and TempKotUpdateDao are resolved lazily through the
 * provider singletons. Each save or delete method passes its Continuation to a KotDao call. If
 * that call suspends, the COROUTINE_SUSPENDED marker goes straight back so the caller suspends
 * too; otherwise the DAO's result is dropped and Unit is returned. The read methods return
 * whatever the DAO or API returns, marker included.
 */
package app.repository;

import com.dradanex.kds.db.model.catalogitem.MenuCatalogItems;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import app.util.DateFormatUtils;
import app.db.kot.KotDao;
import app.db.kot.TempKotUpdateDao;
import app.remote2.StationKotApi;
import app.remote2.OrderPrintApi;

public final class KotRepository {
    public final StationKotApi basicApi;
    public final StationKotApi deviceApi;
    public final OrderPrintApi printOrderApi;
    /**
     * A Kotlin lazy in its default mode computes the DAO once, under a lock, on the first getValue
     * call, so construction never touches the database.
     */
    public final Lazy kotDao$delegate;
    public final Lazy itemDao$delegate;
    public String lastKotId;

    public KotRepository() {
        Object basicService = DateFormatUtils.getBasicRetrofit().create(StationKotApi.class);
        Intrinsics.checkNotNullExpressionValue(basicService, "APIClient.getBasicClient\u2026APIInterface::class.java)");
        this.basicApi = (StationKotApi) basicService;
        // The device-management Retrofit lives in a static slot. The first constructor that finds
        // it null builds it from the shared builder factory, and later ones reuse it.
        if (DateFormatUtils.deviceRetrofit == null) {
            Retrofit.Builder createRetrofitBuilder = DateFormatUtils.newRetrofitBuilder();
            createRetrofitBuilder.baseUrl("https://internal-api.kitchenapp.example/device-mgt/");
            DateFormatUtils.deviceRetrofit = createRetrofitBuilder.build();
        }
        Retrofit deviceRetrofit = DateFormatUtils.deviceRetrofit;
        Intrinsics.checkNotNull(deviceRetrofit);
        Object deviceService = deviceRetrofit.create(StationKotApi.class);
        Intrinsics.checkNotNullExpressionValue(deviceService, "APIClient.getDeviceManag\u2026APIInterface::class.java)");
        this.deviceApi = (StationKotApi) deviceService;
        Object printOrderService = DateFormatUtils.getPrintOrderRetrofit().create(OrderPrintApi.class);
        Intrinsics.checkNotNullExpressionValue(printOrderService, "APIClient.getPrintOrderC\u2026APIInterface::class.java)");
        this.printOrderApi = (OrderPrintApi) printOrderService;
        this.kotDao$delegate = LazyKt.lazy(KotDaoProvider.INSTANCE);
        this.itemDao$delegate = LazyKt.lazy(ItemDaoProvider.INSTANCE);
    }

    /**
     * Forwards id, which may be null, to KotDao.deleteOldCompletedKots and yields Unit when that
     * call finishes without suspending.
     */
    @Nullable
    public final Object markKotDone(@Nullable
            Long id, @NotNull
            Continuation<? super Unit> continuation) {
        Object result = getKotDao().deleteOldCompletedKots(id, (Continuation) continuation);
        // COROUTINE_SUSPENDED means the DAO will resume the continuation later, so it must be
        // returned untouched. Replacing it with Unit would tell the caller the work had already
        // finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the DAO's answer as it comes: either the list of Kot rows or the suspension marker.
     */
    public final Object getKotsByIds(@NotNull
            List<String> list, @NotNull
            Continuation<? super List<Kot>> continuation) {
        return getKotDao().findKotsByIds(list, continuation);
    }

    /**
     * Unlike the other reads, this one goes over the network through basicApi, not to the local
     * database.
     */
    public final Object getMenuCatalogItems(@NotNull
            String partnerId, @NotNull
            String menuId, @NotNull
            Continuation<? super List<MenuCatalogItems>> continuation) {
        return basicApi.getCatalogItems(partnerId, menuId, continuation);
    }

    public final Object getKotById(@NotNull
            String kotId, @NotNull
            Continuation<? super Kot> continuation) {
        return getKotDao().findKotByNumber(kotId, (Continuation) continuation);
    }

    /**
     * Whichever method reads this first triggers the single database lookup behind the delegate.
     */
    @NotNull
    public final KotDao getKotDao() {
        return (KotDao) kotDao$delegate.getValue();
    }

    @NotNull
    public final TempKotUpdateDao getItemDao() {
        return (TempKotUpdateDao) itemDao$delegate.getValue();
    }

    @Nullable
    public final Object saveItem(@NotNull
            Item item, @NotNull
            Continuation<? super Unit> continuation) {
        // The same suspend-or-Unit handling as in markKotDone applies to each save and clear
        // method here.
        Object result = getKotDao().insertItem(item, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }


    @Nullable
    public final Object saveItems(@NotNull
        List<Item> list, @NotNull
                                          Continuation<? super Unit> continuation) {
        Object result = getKotDao().insertItems(list, continuation);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }


    @Nullable
    public final Object saveKot(@NotNull
        Kot kot, @NotNull
                                         Continuation<? super Unit> continuation) {
        Object result = getKotDao().insertKot(kot, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }


    @Nullable
    public final Object saveKots(@NotNull
        List<Kot> list, @NotNull
                                          Continuation<? super Unit> continuation) {
        Object result = getKotDao().insertKots(list, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }


    @Nullable
    public final Object clearKots(@NotNull Continuation<? super Unit> continuation) {
        Object result = getKotDao().deleteAllKots(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
