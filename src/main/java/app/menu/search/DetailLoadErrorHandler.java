/*
 * Coroutine exception handler for an unavailability update. On failure it clears the updating
 * flag, marks the current summary as no longer in progress and as errored, republishes it, then
 * prints the throwable and records it with Crashlytics.
 */
package app.menu.search;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import menu.model.AvailabilityUpdateTrackData;

public final class DetailLoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final AvailabilityViewModel viewModel;

  public DetailLoadErrorHandler(AvailabilityViewModel availabilityViewModel) {
    super(CoroutineExceptionHandler.Key);
    this.viewModel = availabilityViewModel;
  }

  @Override
  public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
    this.viewModel.updating.setValue(Boolean.FALSE);
    androidx.lifecycle.MutableLiveData<AvailabilityUpdateTrackData> liveData = this.viewModel.summary;
    AvailabilityUpdateTrackData value = liveData.getValue();
    if (value != null) {
      value.isUnavailabilityOnProgress = false;
      value.isAvailabilityError = true;
    } else {
      value = null;
    }
    // Republishing the mutated object is what tells observers about the flag changes; a missing
    // summary is published again as null.
    liveData.setValue(value);
    throwable.printStackTrace();
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }
}
