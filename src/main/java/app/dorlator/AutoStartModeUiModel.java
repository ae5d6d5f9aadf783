/*
 * Immutable value that pairs the requested auto start mode with whether the change succeeded. It
 * provides Kotlin data-class style equality, hash and text.
 */
package app.dorlator;

import kotlin.jvm.internal.Intrinsics;


public final class AutoStartModeUiModel {

	public final String nextAutoStartMode;
	public final boolean changeAutoStartModeSucceeded;

	@Override
	public final String toString() {
		return new StringBuilder("AutoStartModeUiModel(nextAutoStartMode=").append(nextAutoStartMode)
				.append(", changeAutoStartModeSucceeded=").append(changeAutoStartModeSucceeded).append(')').toString();
	}

	public AutoStartModeUiModel(String nextAutoStartMode, boolean changeAutoStartModeSucceeded) {
		// Throws on null, so nextAutoStartMode is never null and hashCode can call it directly.
		Intrinsics.checkNotNullParameter(nextAutoStartMode, "nextAutoStartMode");
		this.nextAutoStartMode = nextAutoStartMode;
		this.changeAutoStartModeSucceeded = changeAutoStartModeSucceeded;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AutoStartModeUiModel)) {
			return false;
		}
		AutoStartModeUiModel model = (AutoStartModeUiModel) other;
		if (!Intrinsics.areEqual(nextAutoStartMode, model.nextAutoStartMode)) {
			return false;
		}
		return changeAutoStartModeSucceeded == model.changeAutoStartModeSucceeded;
	}

	@Override
	public final int hashCode() {
		int result = nextAutoStartMode.hashCode() * 31;
		int succeeded = this.changeAutoStartModeSucceeded ? 1 : 0;
		// Computes the mode's hash times 31, plus 1 when succeeded and 0 otherwise; a mode whose
		// hash is 10 gives 311 or 310.
		return result + (succeeded != 0 ? 1 : succeeded);
	}
}
