/*
 * Pairs an item id with a quantity value as an immutable holder with value equality.
 */
package com.dradanex.local_communicator_sdk.network.request.updateitemquantity

data class QuantityUpdateItem(
    val id: String,
    val quantity: Int
)
