package app.menu.search;

import com.dradanex.kds.api.request.MenuSummaryRequestBody;

import gg.z_2;

public final class MenuSearchRetryHandler extends of.a_2 implements z_2 {
  public final MenuItemListViewModel viewModel;
  public final MenuSummaryRequestBody requestBody;

  public MenuSearchRetryHandler(MenuItemListViewModel menuItemListViewModel, MenuSummaryRequestBody menuSummaryRequestBody) {
    super(z_2.a_2.u);
    this.viewModel = menuItemListViewModel;
    this.requestBody = menuSummaryRequestBody;
  }

  @Override
  public final void handleException(of.f_2 coroutineContext, Throwable throwable) {
    MenuItemListViewModel menuItemListViewModel = this.viewModel;
    MenuItemListViewModel.reportSearchError(menuItemListViewModel, throwable, this.requestBody.getSearchText());
  }
}
