package com.dradanex.local_communicator_sdk.model.ui

data class HostInfoUiModel(
    val ipAddress: String,
    val port: Int
) {
    fun formatted(): String = "$ipAddress:$port"
    val baseUrl: String get() = "http://${formatted()}"

    override fun toString(): String =
        StringBuffer()
            .append("host: ")
            .append(ipAddress)
            .append(", ")
            .append("port: ")
            .append(port)
            .toString()
}
