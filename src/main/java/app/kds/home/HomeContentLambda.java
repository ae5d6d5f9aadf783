/*
 * Compose content lambda that draws the version-update dialog for HomeActivity. It feeds the
 * dialog the view model's version UI state, collected as Compose state, and sends dialog events
 * back through VersionUpdateEventHandler.
 */
package app.kds.home;


import com.dradanex.kds.ui.HomeActivity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.update.ui.VersionUpdateDialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class HomeContentLambda extends Lambda implements Function2 {
    public final HomeActivity activity;

    public HomeContentLambda(HomeActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose passes change flags as the second argument. When (flags & 11) equals 2 and the
        // composer is skipping, nothing has changed, so the whole group is skipped instead of
        // rebuilt.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VersionUpdateDialog sdk = new VersionUpdateDialog();
            HomeActivity activity = this.activity;
            int defaultFlag = HomeActivity.DEFAULT_FLAG;
            sdk.showUpdateDialog(SnapshotStateKt.collectAsState(activity.getHomeViewModel().getVersionUiState(), EmptyCoroutineContext.INSTANCE, composer, 8, 0),
                    new VersionUpdateEventHandler(this.activity.getHomeViewModel()), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
