/*
 * Coroutine exception handler for an availability summary update. On failure it clears the
 * updating flag, marks the current summary as errored and no longer in progress, republishes it,
 * then prints the throwable and records it with Crashlytics.
 */
package app.menu.search;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import menu.model.AvailabilityUpdateTrackData;

public final class SummaryLoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final AvailabilityViewModel viewModel;

  public SummaryLoadErrorHandler(AvailabilityViewModel availabilityViewModel) {
    super(CoroutineExceptionHandler.Key);
    this.viewModel = availabilityViewModel;
  }

  @Override
  public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
    this.viewModel.updating.setValue(Boolean.FALSE);
    androidx.lifecycle.MutableLiveData<AvailabilityUpdateTrackData> liveData = this.viewModel.summary;
    AvailabilityUpdateTrackData value = liveData.getValue();
    if (value != null) {
      // This clears the availability progress flag, whereas DetailLoadErrorHandler clears the
      // unavailability one; a null summary is published again as null.
      value.isAvailabilityOnProgress = false;
      value.isAvailabilityError = true;
    } else {
      value = null;
    }
    liveData.setValue(value);
    throwable.printStackTrace();
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }
}
