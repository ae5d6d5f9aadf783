/*
 * Fetches a kot by id from LocalKotRepo, returning a non-null LocalKot or throwing
 * IllegalStateException when the repository finds none.
 */
package com.dradanex.local_communicator_sdk.utils

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot

object KotUtil {
    suspend fun checkKotExists(repo: LocalKotRepo, kotId: String): LocalKot {
        val kot = repo.findKotById(kotId) ?: throw IllegalStateException("Couldn't find kot for $kotId")
        return kot
    }
}
