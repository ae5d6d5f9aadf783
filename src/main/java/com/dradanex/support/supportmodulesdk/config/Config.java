/*
 * Holds the support URL plus the device, station and user details given to the support web app,
 * fixed once the constructor has run. builder() returns a fresh ConfigBuilder; callers set its
 * public fields or chain its setters, then build() copies the current values into a new Config.
 * Only getSupportWebAppUrl exposes a value through a method, while a JSON serializer such as Gson
 * reads the fields themselves, so field names become the keys.
 */
package com.dradanex.support.supportmodulesdk.config;

/**
 * What the support web app is told about this device (SupportActivity hands it over as JSON). The
 * values are fixed once built; ConfigBuilder collects them, through its fields or its chained
 * setters named like the fields.
 */
public class Config {
    /**
     * Renaming any of these fields changes the JSON key the web app sees.
     */
    String supportWebAppUrl;
    String partnerId;
    String locationId;
    String headerTitle;
    String headerLogoText;
    String stationName;
    String deviceId;
    String appVersion;
    String application;
    /**
     * Primitive, so it defaults to false and is always written, while unset String fields stay
     * null and Gson leaves them out by default.
     */
    boolean userLoggedIn;
    String userEmail;

    /**
     * Ten of the eleven parameters are Strings, so two swapped arguments still compile; keep the
     * order in step with build().
     */
    public Config(String supportWebAppUrl, String partnerId, String locationId, String headerTitle, String headerLogoText,
                  String stationName, String deviceId, String appVersion, String application, boolean userLoggedIn,
                  String userEmail) {
        this.supportWebAppUrl = supportWebAppUrl;
        this.partnerId = partnerId;
        this.locationId = locationId;
        this.headerTitle = headerTitle;
        this.headerLogoText = headerLogoText;
        this.stationName = stationName;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.application = application;
        this.userLoggedIn = userLoggedIn;
        this.userEmail = userEmail;
    }

    /**
     * Each call gives an independent builder whose strings start null and userLoggedIn false.
     */
    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    public String getSupportWebAppUrl() {
        return supportWebAppUrl;
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "Config(supportWebAppUrl=" + supportWebAppUrl + ", partnerId=" + partnerId + ", locationId=" + locationId
                + ", headerTitle=" + headerTitle + ", headerLogoText=" + headerLogoText + ", stationName=" + stationName
                + ", deviceId=" + deviceId + ", appVersion=" + appVersion + ", application=" + application
                + ", userLoggedIn=" + userLoggedIn + ", userEmail=" + userEmail + ")";
    }

    /**
     * Mutable and reusable: build() copies the values at that moment, so later changes do not
     * affect Configs already built.
     */
    public static class ConfigBuilder {
        public String supportWebAppUrl;
        public String partnerId;
        public String locationId;
        public String headerTitle;
        public String headerLogoText;
        public String stationName;
        public String deviceId;
        public String appVersion;
        public String application;
        public boolean userLoggedIn;
        public String userEmail;

        /**
         * Each setter returns the same builder so calls can be chained; setting a field twice
         * keeps the last value.
         */
        public ConfigBuilder supportWebAppUrl(String supportWebAppUrl) {
            this.supportWebAppUrl = supportWebAppUrl;
            return this;
        }

        public ConfigBuilder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public ConfigBuilder locationId(String locationId) {
            this.locationId = locationId;
            return this;
        }

        public ConfigBuilder headerTitle(String headerTitle) {
            this.headerTitle = headerTitle;
            return this;
        }

        public ConfigBuilder headerLogoText(String headerLogoText) {
            this.headerLogoText = headerLogoText;
            return this;
        }

        public ConfigBuilder stationName(String stationName) {
            this.stationName = stationName;
            return this;
        }

        public ConfigBuilder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public ConfigBuilder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public ConfigBuilder application(String application) {
            this.application = application;
            return this;
        }

        public ConfigBuilder userLoggedIn(boolean userLoggedIn) {
            this.userLoggedIn = userLoggedIn;
            return this;
        }

        public ConfigBuilder userEmail(String userEmail) {
            this.userEmail = userEmail;
            return this;
        }

        /**
         * No field is required; anything never set passes through as null or false.
         */
        public Config build() {
            return new Config(supportWebAppUrl, partnerId, locationId, headerTitle, headerLogoText, stationName, deviceId,
                    appVersion, application, userLoggedIn, userEmail);
        }
    }
}
