package callback;

/**
 * Told when ConnectionManager.connectAsync has opened (and cached) the connection to an address.
 */
public interface ConnectCallback {
    void onConnected(String address);
}
