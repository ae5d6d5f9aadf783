/*
 * Holds one source text together with its per-locale Translation entries.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot.translation

data class LocalTranslation(
    val text: String, val translations: List<Translation>
)
