/*
 * Zero-argument factory for the internal backend's MenuAvailabilityApi, which ApiServices uses
 * lazily as internalApi. On first use it builds a Retrofit with the internal base URL and stores
 * it in the static DateFormatUtils.internalRetrofit. Every invoke then creates a service from that
 * stored instance.
 */
package app.dorlator;

import kotlin.jvm.internal.Intrinsics;
import app.remote2.MenuAvailabilityApi;
import app.util.DateFormatUtils;

import retrofit2.Retrofit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InternalApiServiceInitializer extends Lambda<MenuAvailabilityApi> implements Function0<MenuAvailabilityApi> {
	public static final InternalApiServiceInitializer INSTANCE = new InternalApiServiceInitializer();

	public InternalApiServiceInitializer() {
		super(0);
	}

	@Override
	public final MenuAvailabilityApi invoke() {
		// The Retrofit instance is created once and cached
		if (DateFormatUtils.internalRetrofit == null) {
			Retrofit.Builder builder = DateFormatUtils.newRetrofitBuilder();
			builder.baseUrl("https://internal.backend.example/");
			DateFormatUtils.internalRetrofit = builder.build();
		}
		Retrofit retrofit = DateFormatUtils.internalRetrofit;
		Intrinsics.checkNotNull(retrofit);
		// Retrofit create makes a new service proxy on each call; the lazy delegate in ApiServices
		// keeps the first one.
		return (MenuAvailabilityApi) retrofit.create(MenuAvailabilityApi.class);
	}
}
