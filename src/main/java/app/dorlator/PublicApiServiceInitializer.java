/*
 * Zero-argument factory for the public backend's MenuAvailabilityApi, which ApiServices uses
 * lazily as publicApi. On first use it builds a Retrofit with the public base URL and stores it in
 * DateFormatUtils.publicRetrofit. Later calls reuse the stored instance and create a service from
 * it.
 */
package app.dorlator;

import kotlin.jvm.internal.Intrinsics;
import app.remote2.MenuAvailabilityApi;
import app.util.DateFormatUtils;

import retrofit2.Retrofit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PublicApiServiceInitializer extends Lambda<MenuAvailabilityApi> implements Function0<MenuAvailabilityApi> {
	public static final PublicApiServiceInitializer INSTANCE = new PublicApiServiceInitializer();

	public PublicApiServiceInitializer() {
		super(0);
	}

	@Override
	public final MenuAvailabilityApi invoke() {
		// The Retrofit instance is created once and cached
		if (DateFormatUtils.publicRetrofit == null) {
			Retrofit.Builder builder = DateFormatUtils.newRetrofitBuilder();
			builder.baseUrl("https://kds.backend.example/v2.0/");
			DateFormatUtils.publicRetrofit = builder.build();
		}
		Retrofit retrofit = DateFormatUtils.publicRetrofit;
		Intrinsics.checkNotNull(retrofit);
		// Retrofit create makes a new service proxy on each call; the lazy delegate in ApiServices
		// keeps the first one.
		return (MenuAvailabilityApi) retrofit.create(MenuAvailabilityApi.class);
	}
}
