/*
 * Complete-KOT request callback that reuses the three BaseRequestListener outcomes unchanged.
 */
package com.dradanex.local_communicator_sdk.listeners;

public interface CompleteKotListener extends BaseRequestListener {
}
