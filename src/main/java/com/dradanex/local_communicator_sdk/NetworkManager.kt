/*
 * Listens to the system's default network as a singleton callback and relays each availability
 * change to listeners registered under string tags. init must run before start or stop, because
 * connectivityManager is lateinit. onAvailable and onLost record a State and pass true or false to
 * every current listener. stop unregisters the callback and removes all listeners, so they must be
 * added again after a restart.
 */
package com.dradanex.local_communicator_sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KFunction1

object NetworkManager: ConnectivityManager.NetworkCallback() {

    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Keyed by tag, so adding a second listener with an existing tag replaces the first one.
     */
    private val networkListeners = ConcurrentHashMap<String, KFunction1<Boolean, Unit>>()
    private var currentState: State = State.INIT

    private fun notifyAll(isAvailable: Boolean){
        networkListeners.forEach{
            it.value.invoke(isAvailable)
        }
    }

    fun addListener(tag: String, listener: KFunction1<Boolean, Unit>) {
        networkListeners.put(tag, listener)
    }

    internal fun init(context: Context){
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        currentState = State.ACTIVE
        notifyAll(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        currentState = State.LOST
        notifyAll(false)
    }

    internal fun start(){
        // Once registered, onAvailable and onLost are invoked by the system for default-network
        // changes until stop unregisters this object.
        connectivityManager.registerDefaultNetworkCallback(this)
    }

    fun stop(){
        connectivityManager.unregisterNetworkCallback(this)
        currentState = State.STOPPED
        networkListeners.clear()
    }

    enum class State(){
        INIT, ACTIVE, LOST, STOPPED
    }
}
