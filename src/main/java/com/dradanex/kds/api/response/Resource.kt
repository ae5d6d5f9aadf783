/*
 * Wraps an operation's state as loading, success with data, or failure with a throwable.
 */
package com.dradanex.kds.api.response

sealed class Resource<out T> {
    class Loading<out T> : Resource<T>()
    data class Success<out T : Any?>(val data: T) : Resource<T>()
    data class Failure<out T>(val throwable: Throwable) : Resource<T>()
}
