/*
 * Declares the storage operations on LocalKot records: single and bulk inserts, updates, deletes,
 * and lookups by id, order or station. LocalKotRepoImpl forwards its calls here, one DAO call per
 * repository call.
 */
package com.dradanex.local_communicator_sdk.data.local.dao;

import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;

import java.util.List;

public interface LocalKotDao {
    void delete(LocalKot localKot);

    void deleteAll();

    void deleteMultiple(List<LocalKot> list);

    /**
     * The repository passes the timestamp from LocalCommUtil.getOneDayAgoTimeStamp here.
     */
    void deleteOldKots(long timestamp);

    LocalKot findKotById(String kotId);

    List<LocalKot> findKotListByIds(List<String> list);

    List<LocalKot> findKotsByOrderId(String orderId);

    List<LocalKot> getAllKotsByStation(String stationId);

    void insert(LocalKot localKot);

    void insertAll(List<LocalKot> list);

    void update(LocalKot localKot);

    void updateKotStatus(String kotId, String status);
}
