package com.dradanex.local_communicator_sdk.model

data class HostInfo(
    val host: String,
    val port: Int
) {
    fun formatted(): String = "$host:$port"
    val baseUrl: String get() = "http://${formatted()}"

    override fun toString(): String =
        StringBuffer()
            .append("host: ")
            .append(host)
            .append(", ")
            .append("port: ")
            .append(port)
            .toString()
}
