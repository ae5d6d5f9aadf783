package app.dorlator;

import kotlin.LazyKt;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dradanex.kds.api.response.AuthenticationResponse;

import kotlin.Lazy;

import ui.base.BaseViewModel;

/**
 * View model of the settings screen. Its three LiveData fields feed
 * ContentManagementResultListener types 0, 1 and any other value, in that order.
 */
public final class ContentManagementViewModel extends BaseViewModel {

	public final Lazy repository$delegate = (Lazy) LazyKt.lazy(ApiRepositoryInitializer.INSTANCE);

	public final Lazy apiServices$delegate = (Lazy) LazyKt.lazy(ApiServicesInitializer.INSTANCE);

	public final MutableLiveData<AuthenticationResponse> authenticationResult = new MutableLiveData<>();

	public final MutableLiveData<AutoStartModeUiModel> autoStartModeResult = new MutableLiveData<>();

	public final MutableLiveData<DeliveryModeUiModel> deliveryModeResult = new MutableLiveData<>();

	public ContentManagementViewModel(Application application) {
		super(application);
	}

	/**
	 * Resolves the lazy ApiServices on the first call and returns that same instance afterwards.
	 */
	public static final ApiServices getApiServices(ContentManagementViewModel viewModel) {
		return (ApiServices) viewModel.apiServices$delegate.getValue();
	}
}
