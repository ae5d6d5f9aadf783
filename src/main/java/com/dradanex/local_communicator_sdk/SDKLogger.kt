package com.dradanex.local_communicator_sdk

import android.util.Log
import app.text.j_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ye.a_2
import ye.e_2
import ye.f_2

internal object SDKLogger{

    private const val NETWORK_LOG_TAG = "NetworkInterceptorLogTag"
    private const val DEFAULT_LOG_TAG = "LCM_Logger"

    // Pretty-prints a JSON object or array
    fun json(string: String?) {
        val printer = e_2.a
        if (g8.a_2.a0(string)) {
            printer.b("Empty/Null json content")
            return
        }
        try {
            // The !! relies on the check above returning for null input.
            val json = string!!.trim()
            // Only the first non-blank character decides the type; anything else is reported as
            // invalid without parsing.
            if (json.startsWith("{")) {
                printer.b(JSONObject(json).toString(2))
            } else if (json.startsWith("[")) {
                printer.b(JSONArray(json).toString(2))
            } else {
                printer.d(Log.ERROR, null, "Invalid Json")
            }
        } catch (e: JSONException) {
            printer.d(Log.ERROR, null, "Invalid Json")
        }
    }
    /**
     * An empty message is logged as a newline so the entry still appears.
     */
    fun logNetworkCall(message : String) = log(Log.INFO, NETWORK_LOG_TAG, message.takeIf { it.isNotEmpty() } ?: "\n")
    fun log(priority: Int, tag: String?, message: String?, throwable: Throwable? = null) = e_2.a.c(priority , tag , message , throwable)

    fun d(message: Any?) = e_2.a.b(message)
    fun d(message: String, vararg args: Any) = e_2.a.d(Log.DEBUG, null, message, *args)

    fun e(message: String, vararg args: Any) = e_2.a.d(Log.ERROR, null, message, *args)
    fun e(throwable: Throwable?, message: String, vararg args: Any) = e_2.a.d(Log.ERROR, throwable, message, *args)

    fun i(message: String, vararg args: Any) = e_2.a.d(Log.INFO, null, message, *args)

    fun w(message: String, vararg args: Any) = e_2.a.d(Log.WARN, null, message, *args)

    fun v(message: String, vararg args: Any?) = e_2.a.d(Log.VERBOSE, null, message, *args)

    fun wtf(message: String, vararg args: Any) = e_2.a.d(Log.ASSERT, null, message, *args)

    fun initLogger(localLoggingEnabled: Boolean){
        val logAdapter = object : a_2(
            f_2(
                f_2.a_2()
                    .apply {
                        b = DEFAULT_LOG_TAG
                        a = g8.a_2()
                    }
            )
        ) {
            // The same flag answers for every priority and tag, so levels are not filtered here.
            override fun isLoggable(priority: Int, tag: String?): Boolean = localLoggingEnabled

            override fun log(priority: Int, tag: String?, message: String) {
                // Network calls go straight to logcat
                if (j_2.Q0(NETWORK_LOG_TAG, tag)) {
                    // Priority is dropped: network lines are always written at INFO under
                    // DEFAULT_LOG_TAG.
                    Log.i(DEFAULT_LOG_TAG, message)
                } else {
                    super.log(priority, tag, message)
                }
            }
        }
        (e_2.a.b as MutableList<Any>).add(logAdapter)
    }

}
