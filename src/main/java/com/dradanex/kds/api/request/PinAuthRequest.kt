package com.dradanex.kds.api.request

import ga.b_2

/**
 * Each b_2 key repeats its property's name, so renaming a property leaves the key unchanged.
 */
data class PinAuthRequest(
        @b_2("pin")
        val pin: String,
        @b_2("partnerId")
        val partnerId: String
)
