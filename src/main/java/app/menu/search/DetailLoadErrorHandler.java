package app.menu.search;

import gg.z_2;

import menu.model.AvailabilityUpdateTrackData;

public final class DetailLoadErrorHandler extends of.a_2 implements z_2 {
  public final AvailabilityViewModel viewModel;

  public DetailLoadErrorHandler(AvailabilityViewModel availabilityViewModel) {
    super(z_2.a_2.u);
    this.viewModel = availabilityViewModel;
  }

  /**
   * This handler is the same as the summary one except that it clears isUnavailabilityOnProgress.
   * isAvailabilityError is set in both.
   */
  @Override
  public final void handleException(of.f_2 coroutineContext, Throwable throwable) {
    this.viewModel.updating.l(Boolean.FALSE);
    androidx.lifecycle.z_2<AvailabilityUpdateTrackData> liveData = this.viewModel.summary;
    AvailabilityUpdateTrackData value = liveData.d();
    if (value != null) {
      value.isUnavailabilityOnProgress = false;
      value.isAvailabilityError = true;
    } else {
      value = null;
    }
    liveData.l(value);
    throwable.printStackTrace();
    n8.e_2.a().b(throwable);
  }
}
