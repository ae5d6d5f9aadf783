/*
 * getKots is a suspending call, as its Continuation parameter shows, and resolves to a LocalKot
 * list for one string argument; getMetadata returns MetaData without suspending.
 */
package com.dradanex.local_communicator_sdk.listeners;

import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface LocalDataProvider {
    Object getKots(String str, Continuation<? super List<LocalKot>> continuation);

    MetaData getMetadata();
}
