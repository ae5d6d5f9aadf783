package app.menu.search;

import gg.z_2;

import menu.model.AvailabilityUpdateTrackData;

public final class SummaryLoadErrorHandler extends of.a_2 implements z_2 {
  public final AvailabilityViewModel viewModel;

  public SummaryLoadErrorHandler(AvailabilityViewModel availabilityViewModel) {
    super(z_2.a_2.u);
    this.viewModel = availabilityViewModel;
  }

  /**
   * A failed availability update ends the updating state and marks the current summary as errored.
   * With no summary yet, null is posted.
   */
  @Override
  public final void handleException(of.f_2 coroutineContext, Throwable throwable) {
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
    n8.e_2.a().b(throwable);
  }
}
