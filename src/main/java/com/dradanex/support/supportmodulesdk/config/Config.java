package com.dradanex.support.supportmodulesdk.config;

@lombok.Value
@lombok.experimental.NonFinal
@lombok.AllArgsConstructor
@lombok.Builder
@lombok.ToString
public class Config {
    String supportWebAppUrl;
    String partnerId;
    String locationId;
    String headerTitle;
    String headerLogoText;
    String stationName;
    String deviceId;
    String appVersion;
    String application;
    boolean userLoggedIn;
    String userEmail;
}
