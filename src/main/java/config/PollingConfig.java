package config;

/**
 * The polling configuration that the backend serves at polling/{stationId}/config. A non-empty
 * baseUrl replaces the base URL that updates are polled from.
 */
public class PollingConfig {
    public String baseUrl;
}
