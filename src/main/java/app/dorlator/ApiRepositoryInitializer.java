/*
 * Zero-argument factory used as a lazy initializer: each invoke builds a new ServiceLocator. The
 * shared INSTANCE feeds the repository delegate of ContentManagementViewModel.
 */
package app.dorlator;

import app.activation.ServiceLocator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ApiRepositoryInitializer extends Lambda<ServiceLocator> implements Function0<ServiceLocator> {

	public ApiRepositoryInitializer() {
		super(0);
	}

	@Override
	public final ServiceLocator invoke() {
		return new ServiceLocator();
	}

	public static final ApiRepositoryInitializer INSTANCE = new ApiRepositoryInitializer();
}
