/*
 * Sync result callback: failure carries only a string, and success carries the LocalKot list.
 */
package com.dradanex.local_communicator_sdk.listeners;

import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;

import java.util.List;

public interface SyncStatusListener {
    void onFailure(String str);

    void onSuccess(List<LocalKot> list);
}
