/*
 * Exposes one shared BaseOkHttpClient subclass instance, created when the class loads.
 */
package network;

import com.dradanex.kds.network.client.BaseOkHttpClient;

public final class BasicHttpClient extends BaseOkHttpClient {

    public static final BasicHttpClient instance;

    static {
        instance = new BasicHttpClient();
    }

    public BasicHttpClient() {
        super();
    }
}
