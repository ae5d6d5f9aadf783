/*
 * Checks an incoming NanoHTTPD request by parsing two JSON headers, host_info and meta_data, with
 * the shared Gson instance. Each outcome is returned as a RequestValidateResult rather than
 * thrown. A failure carries a reason string and null payloads, and any exception is also logged
 * through SDKLogger.
 */
package com.dradanex.local_communicator_sdk.network.validator

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.utils.GsonUtil

import com.google.gson.JsonSyntaxException
import fi.iki.elonen.NanoHTTPD

import java.io.IOException

object RequestHeaderValidator {
    fun validate(session: NanoHTTPD.IHTTPSession): RequestValidateResult {
        // An absent header makes Gson's fromJson return null, which the elvis returns turn into a
        // failed result; malformed JSON throws instead and lands in the catch.
        try {
            // The request headers are read from the session
            val hostInfo =
                GsonUtil.gson.fromJson(session.headers["host_info"], HostInfo::class.java)
                    ?: return RequestValidateResult(false, "hostInfo is null", null, null)
            // Reached only after hostInfo parsed, so a bad host_info is reported before meta_data
            // is examined.
            val metaData =
                GsonUtil.gson.fromJson(session.headers["meta_data"], MetaData::class.java)
                    ?: return RequestValidateResult(false, "metadata is null", null, null)
            return RequestValidateResult(true, "", hostInfo, metaData)
        } catch (e: Exception) {
            if (e is JsonSyntaxException) {
                val error = "JsonSyntaxException has been occurred while parsing request body $e"
                SDKLogger.e(error)
                return RequestValidateResult(false, error, null, null)
            }
            if (e is IOException) {
                val error = "IOException has been occurred while parsing request body $e"
                SDKLogger.e(error)
                return RequestValidateResult(false, error, null, null)
            }
            // Any other exception keeps only its toString as the reason.
            val errorStr = "$e"
            SDKLogger.e(errorStr)
            return RequestValidateResult(false, errorStr, null, null)
        }
    }

    data class RequestValidateResult(
        val isValid: Boolean,
        val reason: String,
        val hostInfo: HostInfo?,
        val metadata: MetaData?
    )
}
