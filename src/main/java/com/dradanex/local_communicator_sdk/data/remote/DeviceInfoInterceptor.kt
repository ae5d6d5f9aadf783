package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.utils.GsonUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names this device on every peer call: the host_info and meta_data headers carry its HostInfo and
 * MetaData as JSON, which is what the peer's RequestHeaderValidator reads. Both are written per
 * request, so later changes to the shared MetaData are sent.
 */
class DeviceInfoInterceptor(
    private val metaData: MetaData,
    private val hostInfo: HostInfo
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(HOST_INFO_HEADER, GsonUtil.fromObject(hostInfo))
            .header(META_DATA_HEADER, GsonUtil.fromObject(metaData))
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val HOST_INFO_HEADER = "host_info"
        const val META_DATA_HEADER = "meta_data"
    }
}
