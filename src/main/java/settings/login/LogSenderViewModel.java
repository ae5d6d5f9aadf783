/*
 * ViewModel that starts LocalKotManager with this station's identity and a lazily built
 * KotRepository. sendLogs takes the partner and kitchen ids from BaseViewModel and the station
 * name and id from its preferences, then passes them all with the application context.
 */
package settings.login;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;

import app.processor.LocalKotManager;

import app.repository.KotRepository;

import ui.base.BaseViewModel;

public final class LogSenderViewModel extends BaseViewModel {
    public final Lazy sender = (Lazy) LazyKt.lazy(LogConfigFactory.INSTANCE);

    public LogSenderViewModel(Application application) {
        super(application);
    }

    public final void sendLogs() {
        LocalKotManager localKotManager = LocalKotManager.INSTANCE;
        Context applicationContext = getApplication().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplication<Application>().applicationContext");
        String partnerId = getPartnerId();
        // A null partner or kitchen id throws here, so nothing is started until both are stored.
        Intrinsics.checkNotNull(partnerId);
        String kitchenId = getKitchenId();
        Intrinsics.checkNotNull(kitchenId);
        // Absent station keys read as the placeholder text, not null.
        String stationName = getPrefs().getString("STATION_NAME", "Not found !");
        Intrinsics.checkNotNull(stationName);
        String stationId = getPrefs().getString("STATION_ID", "Not found !");
        Intrinsics.checkNotNull(stationId);
        localKotManager.start(applicationContext, partnerId, kitchenId, stationName, stationId, (KotRepository) this.sender.getValue(), null, true);
    }
}
