/*
 * Implementers emit LoggableData values of type L through a Kotlin Flow.
 */
package com.dradanex.local_communicator_sdk.log.models;

import kotlinx.coroutines.flow.Flow;

public interface LogLocal<L extends LoggableData> {
    Flow<L> onLog();
}
