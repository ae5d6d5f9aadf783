package app.dorlator;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.remote2.MenuAvailabilityApi;

/**
 * Both services are built lazily on first access, each from its own cached Retrofit instance.
 */
public final class ApiServices {

	public final Lazy publicApi = (Lazy) LazyKt.lazy(PublicApiServiceInitializer.INSTANCE);

	public final Lazy internalApi = (Lazy) LazyKt.lazy(InternalApiServiceInitializer.INSTANCE);

	/**
	 * The order delivery manager's delivery configuration, served by the internal backend.
	 */
	public final MenuAvailabilityApi getSettingsOrderDeliveryServiceInterface() {
		return (MenuAvailabilityApi) internalApi.getValue();
	}

}
