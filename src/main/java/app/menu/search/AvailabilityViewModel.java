/*
 * Holds the LiveData state of an availability screen: a lazily built repository, the current
 * summary, an error payload, a failure flag and an updating flag. The coroutine error handlers in
 * this package write to these fields directly.
 */
package app.menu.search;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.menusearch.MenuRepository;

import menu.model.AvailabilityUpdateTrackData;
import menu.model.MenuBrandData;

import ui.base.BaseViewModel;

public final class AvailabilityViewModel extends BaseViewModel {
  public final Lazy repository = (Lazy) LazyKt.lazy(() -> new MenuRepository());
  public final MutableLiveData<AvailabilityUpdateTrackData> summary = new MutableLiveData<>();
  public final MutableLiveData<MenuBrandData> errorState = new MutableLiveData<>();
  public final MutableLiveData<Boolean> failed = new MutableLiveData<>();
  public final MutableLiveData<Boolean> updating = new MutableLiveData<>();

  public AvailabilityViewModel(Application application) {
    super(application);
  }

  /**
   * Static accessor that builds the MenuRepository on its first call and returns that same
   * instance afterwards.
   */
  public static final MenuRepository getRepository(AvailabilityViewModel availabilityViewModel) {
    return (MenuRepository) availabilityViewModel.repository.getValue();
  }
}
