/*
 * Request body that carries no fields of its own.
 */
package com.dradanex.local_communicator_sdk.network.request.cleanupkotcache;

import com.dradanex.local_communicator_sdk.network.request.RequestBody;

public final class CleanupKotCacheRequest implements RequestBody {

}
