/*
 * Holds the content management screen's state: a lazily created ServiceLocator and ApiServices,
 * plus three LiveData streams. The streams carry the deactivation response, the auto start mode
 * result and the delivery mode result. Coroutines push results in through the setter methods here,
 * while ChangeAutoStartModeContinuation writes autoStartModeResult directly.
 */
package app.dorlator;

import kotlin.LazyKt;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dradanex.kds.api.request.DeliveryModeConfig;
import com.dradanex.kds.api.response.AuthenticationResponse;

import app.activation.ServiceLocator;

import kotlin.Lazy;

import ui.base.BaseViewModel;

public final class ContentManagementViewModel extends BaseViewModel {

	/**
	 * Created on the first getRepository call and reused afterwards; each view model gets its own
	 * instance.
	 */
	public final Lazy repository$delegate = (Lazy) LazyKt.lazy(ApiRepositoryInitializer.INSTANCE);

	/**
	 * Read only through the static getApiServices, which creates it on first use.
	 */
	public final Lazy apiServices$delegate = (Lazy) LazyKt.lazy(ApiServicesInitializer.INSTANCE);

	public final MutableLiveData<AuthenticationResponse> authenticationResult = new MutableLiveData<>();

	/**
	 * ChangeAutoStartModeContinuation writes to this with the succeeded flag set to true.
	 */
	public final MutableLiveData<AutoStartModeUiModel> autoStartModeResult = new MutableLiveData<>();

	public final MutableLiveData<DeliveryModeUiModel> deliveryModeResult = new MutableLiveData<>();

	public ContentManagementViewModel(Application application) {
		super(application);
	}

	public final ServiceLocator getRepository() {
		return (ServiceLocator) this.repository$delegate.getValue();
	}

	/** The loaded default delivery configuration (main thread). */
	public final void setDefaultDeliveryModeCoroutine(DeliveryModeConfig config) {
		// Loading and saving emit the same kind of succeeded model, so the observer handles both
		// the same way.
		this.deliveryModeResult.setValue(new DeliveryModeUiModel(config, true));
	}

	/** The delivery configuration that the server accepted (main thread). */
	public final void saveDeliveryModeCoroutine(DeliveryModeConfig config) {
		this.deliveryModeResult.setValue(new DeliveryModeUiModel(config, true));
	}

	/** The delivery configuration whose change failed; callable from any thread. */
	public final void changeDeliveryModeWorkCoroutine(DeliveryModeConfig config) {
		// postValue queues the update for the main thread; if several are posted before it runs,
		// observers receive only the last.
		this.deliveryModeResult.postValue(new DeliveryModeUiModel(config, false));
	}

	/** The server's answer to the deactivation (main thread). */
	public final void deactivateKdsWorkCoroutine(AuthenticationResponse response) {
		this.authenticationResult.setValue(response);
	}

	/**
	 * Static accessor that takes the view model explicitly; the first call builds ApiServices.
	 */
	public static final ApiServices getApiServices(ContentManagementViewModel viewModel) {
		return (ApiServices) viewModel.apiServices$delegate.getValue();
	}
}
