/*
 * Zero-argument factory that builds a fresh ApiServices on each invoke. ContentManagementViewModel
 * hands INSTANCE to a lazy delegate, so it runs once per view model.
 */
package app.dorlator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ApiServicesInitializer extends Lambda<ApiServices> implements Function0<ApiServices> {

	public ApiServicesInitializer() {
		super(0);
	}

	@Override
	public final ApiServices invoke() {
		return new ApiServices();
	}

	public static final ApiServicesInitializer INSTANCE = new ApiServicesInitializer();
}
