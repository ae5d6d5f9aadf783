/*
 * Carries a brand's id and name, each with a fixed default value.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot

data class LocalBrandInfo(
    val id: String = "6087f18806ff073930a10854",
    val name: String = "Example Brand QA"
)
