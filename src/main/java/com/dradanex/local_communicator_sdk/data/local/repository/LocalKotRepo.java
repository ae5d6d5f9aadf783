/*
 * Suspend-style repository contract for LocalKot records, exposed to Java as methods that take a
 * Continuation and return Object. It mirrors the DAO but uses its own operation names, and
 * findKotByOrderId yields a list.
 */
package com.dradanex.local_communicator_sdk.data.local.repository;

import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LocalKotRepo {
    Object deleteAllKots(Continuation<? super Unit> continuation);

    Object deleteKot(LocalKot localKot, Continuation<? super Unit> continuation);

    Object deleteMultipleKots(List<LocalKot> list, Continuation<? super Unit> continuation);

    /**
     * Takes no cutoff; the implementation chooses it.
     */
    Object deleteOldKots(Continuation<? super Unit> continuation);

    Object findKotById(String kotId, Continuation<? super LocalKot> continuation);

    Object findKotByOrderId(String orderId, Continuation<? super List<LocalKot>> continuation);

    Object findKotListByIds(List<String> list, Continuation<? super List<LocalKot>> continuation);

    Object getAllKotsByStation(String stationId, Continuation<? super List<LocalKot>> continuation);

    Object saveKot(LocalKot localKot, Continuation<? super Unit> continuation);

    Object saveKotList(List<LocalKot> list, Continuation<? super Unit> continuation);

    Object updateKot(LocalKot localKot, Continuation<? super Unit> continuation);
}
