/*
 * Pairs a source's id with its name, and both are required.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot

data class LocalSourceInfo(
    val id: String,
    val name: String
)
