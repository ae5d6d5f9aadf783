/*
 * Binds the cleanup-KOT-cache request and response types to BaseRequestManager and routes them to
 * the matching RemoteCommunication call. The class has no fields, so one shared instance serves
 * every caller.
 */
package com.dradanex.local_communicator_sdk.managers;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.cleanupkotcache.CleanupKotCacheRequest;
import com.dradanex.local_communicator_sdk.network.response.cleanupkotcache.CleanupKotCacheResponse;

import kotlin.coroutines.Continuation;

public final class CleanupKotCacheRequestManager extends BaseRequestManager<CleanupKotCacheRequest, CleanupKotCacheResponse> {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final CleanupKotCacheRequestManager INSTANCE = new CleanupKotCacheRequestManager();

    private CleanupKotCacheRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String originDeviceId, CleanupKotCacheRequest cleanupKotCacheRequest, Continuation<? super CleanupKotCacheResponse> continuation) {
        // Passes the arguments through unchanged. The returned Object and the continuation follow
        // the Kotlin suspend convention: the value is either the response itself or the suspension
        // marker.
        return remoteCommunication.cleanupKotCacheRequest(
                originDeviceId,
                cleanupKotCacheRequest,
                continuation
        );
    }
}
