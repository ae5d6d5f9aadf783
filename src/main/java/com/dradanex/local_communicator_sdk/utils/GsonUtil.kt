package com.dradanex.local_communicator_sdk.utils

import com.google.gson.Gson

/**
 * One Gson instance shared by the server, the converters and the log mappers, so every JSON text
 * the SDK writes is read back by the same settings.
 */
object GsonUtil {
    val gson: Gson = Gson()

    fun fromObject(obj: Any?): String = gson.toJson(obj)
}
