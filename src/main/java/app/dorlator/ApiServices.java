package app.dorlator;

import jf.Lazy;

/**
 * Both services are built lazily on first access, each from its own cached Retrofit instance.
 */
public final class ApiServices {

	public final Lazy publicApi = (Lazy) b8.e_2.H0(PublicApiServiceInitializer.INSTANCE);

	public final Lazy internalApi = (Lazy) b8.e_2.H0(InternalApiServiceInitializer.INSTANCE);

}
