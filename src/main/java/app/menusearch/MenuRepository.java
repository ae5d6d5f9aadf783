package app.menusearch;

import app.remote2.MenuAvailabilityApi;
import app.repository.SettingsClient;

/**
 * The menu availability calls of the settings screens, all on the settings API: the summary
 * searches and recipe checks (api), the station and location look-ups (stationRepository) and
 * the availability changes (itemRepository).
 */
public final class MenuRepository {
    public final MenuAvailabilityApi api;
    public final MenuAvailabilityApi stationRepository;
    public final MenuAvailabilityApi itemRepository;

    public MenuRepository() {
        MenuAvailabilityApi settingsApi = new SettingsClient().settingsApi;
        this.api = settingsApi;
        this.stationRepository = settingsApi;
        this.itemRepository = settingsApi;
    }
}
