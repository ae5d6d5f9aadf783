package app.menu.search;

import gg.z_2;

import java.util.ArrayList;

import menu.model.MenuBrandData;

public final class MenuLoadErrorHandler extends of.a_2 implements z_2 {
  public final AvailabilityViewModel viewModel;

  public MenuLoadErrorHandler(AvailabilityViewModel availabilityViewModel) {
    super(z_2.a_2.u);
    this.viewModel = availabilityViewModel;
  }

  /**
   * A failed menu load clears the updating flag, marks the load failed and posts an empty brand
   * list with the exception message before reporting it.
   */
  @Override
  public final void handleException(of.f_2 coroutineContext, Throwable throwable) {
    this.viewModel.updating.l(Boolean.FALSE);
    this.viewModel.failed.j(Boolean.TRUE);
    this.viewModel.errorState.l(new MenuBrandData(new ArrayList(), throwable.getMessage()));
    throwable.printStackTrace();
    n8.e_2.a().b(throwable);
  }
}
