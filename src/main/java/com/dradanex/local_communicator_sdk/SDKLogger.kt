/*
 * Wraps the Orhanobut Logger behind short SDK-level calls. Output appears only after initLogger
 * has added an adapter. That adapter's isLoggable returns the flag given at init, so when the flag
 * is false every message, network logs included, is dropped. Messages logged through
 * logNetworkCall carry a special tag, which the adapter routes to plain logcat instead of the
 * pretty formatter. Calling initLogger again adds another adapter, and each message is then
 * printed once per adapter.
 */
package com.dradanex.local_communicator_sdk

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

internal object SDKLogger{

    private const val NETWORK_LOG_TAG = "NetworkInterceptorLogTag"
    private const val DEFAULT_LOG_TAG = "LCM_Logger"

    // Pretty-prints a JSON object or array
    fun json(string: String?) {
        // Null or "" is never parsed; it only produces this debug line.
        if (string.isNullOrEmpty()) {
            Logger.d("Empty/Null json content")
            return
        }
        try {
            // Trimming lets input such as "  {\"a\":1}" be recognised as an object; toString(2)
            // then prints it with two-space indentation.
            val json = string!!.trim()
            if (json.startsWith("{")) {
                Logger.d(JSONObject(json).toString(2))
            } else if (json.startsWith("[")) {
                Logger.d(JSONArray(json).toString(2))
            } else {
                Logger.e("Invalid Json")
            }
        } catch (e: JSONException) {
            // Malformed input such as "{a" throws while parsing and gets the same message as text
            // that starts with neither bracket.
            Logger.e("Invalid Json")
        }
    }
    /**
     * An empty message is replaced by "\n", so logNetworkCall("") still prints a line.
     */
    fun logNetworkCall(message : String) = log(Log.INFO, NETWORK_LOG_TAG, message.takeIf { it.isNotEmpty() } ?: "\n")
    fun log(priority: Int, tag: String?, message: String?, throwable: Throwable? = null) = Logger.log(priority , tag , message , throwable)

    fun d(message: Any?) = Logger.d(message)
    fun d(message: String, vararg args: Any) = Logger.d(message, *args)

    fun e(message: String, vararg args: Any) = Logger.e(message, *args)
    fun e(throwable: Throwable?, message: String, vararg args: Any) = Logger.e(throwable, message, *args)

    fun i(message: String, vararg args: Any) = Logger.i(message, *args)

    fun w(message: String, vararg args: Any) = Logger.w(message, *args)

    fun v(message: String, vararg args: Any?) = Logger.v(message, *args)

    fun wtf(message: String, vararg args: Any) = Logger.wtf(message, *args)

    fun initLogger(localLoggingEnabled: Boolean){
        val logAdapter = object : AndroidLogAdapter(
            PrettyFormatStrategy.newBuilder()
                .tag(DEFAULT_LOG_TAG)
                .logStrategy(LogcatLogStrategy())
                .build()
        ) {
            // The flag is captured when the adapter is built; changing logging later needs a new
            // adapter.
            override fun isLoggable(priority: Int, tag: String?): Boolean = localLoggingEnabled

            override fun log(priority: Int, tag: String?, message: String) {
                // Network calls go straight to logcat
                if (NETWORK_LOG_TAG == tag) {
                    // Network messages lose their priority and tag here: they are always written
                    // at info level under DEFAULT_LOG_TAG.
                    Log.i(DEFAULT_LOG_TAG, message)
                } else {
                    super.log(priority, tag, message)
                }
            }
        }
        Logger.addLogAdapter(logAdapter)
    }

}
