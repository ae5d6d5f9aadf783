/*
 * Coroutine exception handler for a menu search request. Any failure goes to
 * MenuItemListViewModel.reportSearchError along with the search text of its request body, which
 * records the throwable and publishes an empty error result in menuState.
 */
package app.menu.search;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import com.dradanex.kds.api.request.MenuSummaryRequestBody;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MenuSearchRetryHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final MenuItemListViewModel viewModel;
  /**
   * Kept only so that the failed search text can be read from it.
   */
  public final MenuSummaryRequestBody requestBody;

  public MenuSearchRetryHandler(MenuItemListViewModel menuItemListViewModel, MenuSummaryRequestBody menuSummaryRequestBody) {
    super(CoroutineExceptionHandler.Key);
    this.viewModel = menuItemListViewModel;
    this.requestBody = menuSummaryRequestBody;
  }

  @Override
  public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
    MenuItemListViewModel menuItemListViewModel = this.viewModel;
    MenuItemListViewModel.reportSearchError(menuItemListViewModel, throwable, this.requestBody.getSearchText());
  }
}
