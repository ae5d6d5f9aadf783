/*
 * Three deployment stages, each fixed to one base URL; all three share the same path and end in a
 * slash, differing only in host.
 */
package com.dradanex.local_communicator_sdk.network.service;

public enum Environment {
    DEVELOPMENT("https://internal-api.development.vendor.example/device-mgt/v1.0/"),
    STAGING("https://internal-api.staging.vendor.example/device-mgt/v1.0/"),
    PRODUCTION("https://internal-api.vendor.example/device-mgt/v1.0/");

    private final String baseUrl;

    Environment(String str) {
        this.baseUrl = str;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }
}
