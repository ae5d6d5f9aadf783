package com.dradanex.local_communicator_sdk.data.local.repository;

import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;

import java.util.List;

import jf.m_2;

import of.d_2;

/**
 * KOT storage. Every method takes its continuation last and returns Object.
 */
public interface LocalKotRepo {
    Object deleteAllKots(d_2<? super m_2> continuation);

    Object deleteKot(LocalKot localKot, d_2<? super m_2> continuation);

    Object deleteMultipleKots(List<LocalKot> list, d_2<? super m_2> continuation);

    /**
     * Takes no cutoff; the implementation chooses it.
     */
    Object deleteOldKots(d_2<? super m_2> continuation);

    Object findKotById(String kotId, d_2<? super LocalKot> continuation);

    /**
     * Returns a list despite the singular name, since one order can match several KOTs.
     */
    Object findKotByOrderId(String orderId, d_2<? super List<LocalKot>> continuation);

    Object findKotListByIds(List<String> list, d_2<? super List<LocalKot>> continuation);

    Object getAllKotsByStation(String stationId, d_2<? super List<LocalKot>> continuation);

    Object saveKot(LocalKot localKot, d_2<? super m_2> continuation);

    Object saveKotList(List<LocalKot> list, d_2<? super m_2> continuation);

    Object updateKot(LocalKot localKot, d_2<? super m_2> continuation);
}
