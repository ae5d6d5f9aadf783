package app.metadata;

import config.PollingConfig;

/**
 * The polling configuration as MetadataService reads it from the backend; PollingEventManager keeps
 * it as its PollingConfig.
 */
public class Metadata extends PollingConfig {
}
