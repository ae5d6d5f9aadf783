package app.kds.home;

import b8.e_2;

import com.dradanex.kds.ui.HomeActivity;

import androidx.compose.runtime.Composer;
import d0.o_2;
import d0.o_2$b;

import kotlin.Unit;

import versionupdate.VersionUpdateDialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Draws the version update dialog from the view model's uiState and sends its events back to the
 * same view model.
 */
public final class HomeContentLambda extends Lambda implements Function2 {
    public final HomeActivity activity;

    public HomeContentLambda(HomeActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked flags equal 2 and the composer allows skipping, the earlier output is
        // kept instead of redrawing.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            o_2$b holder = o_2.a_5;
            VersionUpdateDialog sdk = new VersionUpdateDialog();
            HomeActivity activity = this.activity;
            int defaultFlag = HomeActivity.DEFAULT_FLAG;
            sdk.showUpdateDialog(e_2.Q(activity.getHomeViewModel().uiState, composer),
                    new VersionUpdateEventHandler(this.activity.getHomeViewModel()), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
