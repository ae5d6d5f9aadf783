package app.menu.search;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import menu.model.AvailabilityUpdateTrackData;

public final class SummaryLoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final AvailabilityViewModel viewModel;

  public SummaryLoadErrorHandler(AvailabilityViewModel availabilityViewModel) {
    super(CoroutineExceptionHandler.a_2.u);
    this.viewModel = availabilityViewModel;
  }

  /**
   * A failed availability update ends the updating state and marks the current summary as errored.
   * With no summary yet, null is posted.
   */
  @Override
  public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
    this.viewModel.updating.l(Boolean.FALSE);
    androidx.lifecycle.z_2<AvailabilityUpdateTrackData> liveData = this.viewModel.summary;
    AvailabilityUpdateTrackData value = liveData.d();
    if (value != null) {
      value.isAvailabilityOnProgress = false;
      value.isAvailabilityError = true;
    } else {
      value = null;
    }
    // The flags were changed on the object already held, so posting it again is what lets
    // observers see the change.
    liveData.l(value);
    throwable.printStackTrace();
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }
}
