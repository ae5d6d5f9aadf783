/*
 * Client request carrying only a kotId, built on BaseClientRequest.
 */
package com.dradanex.local_communicator_sdk.network.request.completekot

import com.dradanex.local_communicator_sdk.network.request.BaseClientRequest

data class CompleteKotRequest(val kotId: String) : BaseClientRequest()
