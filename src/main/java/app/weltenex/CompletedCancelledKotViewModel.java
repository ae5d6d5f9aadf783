/*
 * Hosts the state for the completed and cancelled KOT screen, building its repository holder
 * lazily from the application and reacting to the base class's sync callbacks. Both sync callbacks
 * hide the loader. A failed sync also launches SyncFailedCoroutine on the main dispatcher in the
 * view model scope, which stops the sync manager. That coroutine is cancelled along with the scope
 * when the view model is cleared.
 */
package app.weltenex;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import ui.base.BaseKotViewModel;
import ui.base.UiEvent;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;




/* compiled from: CompletedCancelledKotViewModel.kt */
public final class CompletedCancelledKotViewModel extends BaseKotViewModel {
    public static final int INITIAL_VALUE;
    public final Lazy repositoryLazy;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public void onSyncFailed() {
        postUiState(new UiEvent.HideLoader(false, 1, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SyncFailedCoroutine(null));
    }

    public CompletedCancelledKotViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Nothing is built here; LazyRepositoryFactory runs on the first getRepository2 call.
        this.repositoryLazy = LazyKt.lazy(new LazyRepositoryFactory(application));
    }

    public final RepositoryHolder getRepository2() {
        // The first call creates the RepositoryHolder, and every later call returns that same
        // instance.
        return (RepositoryHolder) this.repositoryLazy.getValue();
    }

    @Override
    public void onSyncFinished() {
        postUiState(new UiEvent.HideLoader(false, 1, null));
    }
}
