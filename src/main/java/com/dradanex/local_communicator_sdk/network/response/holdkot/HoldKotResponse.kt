/*
 * Wraps one success flag as a ResponseBody, and toString reports only that flag.
 */
package com.dradanex.local_communicator_sdk.network.response.holdkot

import com.dradanex.local_communicator_sdk.network.response.ResponseBody

data class HoldKotResponse(val isSucceeded: Boolean) : ResponseBody {
    override fun toString(): String {
        return "HoldKotResponse(isSucceeded=$isSucceeded)"
    }
}
