package com.dradanex.local_communicator_sdk.network.response;

// Marker interface for response bodies
public interface ResponseBody {
}
