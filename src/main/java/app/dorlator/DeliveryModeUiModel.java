/*
 * Immutable value that pairs a delivery mode configuration, which may be null, with whether the
 * change succeeded. It provides Kotlin data-class style equality, hash and text.
 */
package app.dorlator;


import kotlin.jvm.internal.Intrinsics;
import com.dradanex.kds.api.request.DeliveryModeConfig;

public final class DeliveryModeUiModel {

	public final DeliveryModeConfig deliveryModeConfig;
	public final boolean changeDeliveryModeSucceeded;

	@Override
	public final String toString() {
		return new StringBuilder("DeliveryModeUiModel(deliveryModeConfig=").append(deliveryModeConfig)
				.append(", changeDeliveryModeSucceeded=").append(changeDeliveryModeSucceeded).append(')').toString();
	}

	public DeliveryModeUiModel(DeliveryModeConfig deliveryModeConfig, boolean changeDeliveryModeSucceeded) {
		// The config is not checked for null; hashCode and the result listener both handle a null
		// config.
		this.deliveryModeConfig = deliveryModeConfig;
		this.changeDeliveryModeSucceeded = changeDeliveryModeSucceeded;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DeliveryModeUiModel)) {
			return false;
		}
		DeliveryModeUiModel model = (DeliveryModeUiModel) other;
		// Two null configs count as equal here.
		if (!Intrinsics.areEqual(deliveryModeConfig, model.deliveryModeConfig)) {
			return false;
		}
		return changeDeliveryModeSucceeded == model.changeDeliveryModeSucceeded;
	}

	@Override
	public final int hashCode() {
		DeliveryModeConfig config = this.deliveryModeConfig;
		// A null config hashes as 0, so a failed model with no config hashes to 0 and a succeeded
		// one to 1.
		int result = (config == null ? 0 : config.hashCode()) * 31;
		int succeeded = this.changeDeliveryModeSucceeded ? 1 : 0;
		return result + (succeeded != 0 ? 1 : succeeded);
	}
}
