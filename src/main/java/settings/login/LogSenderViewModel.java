package settings.login;

import android.app.Application;
import android.content.Context;

import app.processor.LocalKotManager;

import app.repository.KotRepository;

import ui.base.BaseViewModel;

public final class LogSenderViewModel extends BaseViewModel {
    public final jf.i_2 sender = (jf.i_2) b8.e_2.H0(LogConfigFactory.INSTANCE);

    public LogSenderViewModel(Application application) {
        super(application);
    }

    /**
     * Partner and kitchen ids come from the base view model. Missing station name or id in
     * preferences become "Not found !".
     */
    public final void sendLogs() {
        LocalKotManager localKotManager = LocalKotManager.instance;
        Context applicationContext = x.getApplicationContext();
        b8.e_2.M(applicationContext, "getApplication<Application>().applicationContext");
        String partnerId = getPartnerId();
        b8.e_2.K(partnerId);
        String kitchenId = getKitchenId();
        b8.e_2.K(kitchenId);
        String stationName = getPrefs().getString("STATION_NAME", "Not found !");
        b8.e_2.K(stationName);
        String stationId = getPrefs().getString("STATION_ID", "Not found !");
        b8.e_2.K(stationId);
        // The KotRepository from LogConfigFactory is the repository passed to LocalKotManager.
        localKotManager.start(applicationContext, partnerId, kitchenId, stationName, stationId, (KotRepository) this.sender.getValue(), null, true);
    }
}
