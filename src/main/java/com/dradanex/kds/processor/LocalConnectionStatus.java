/*
 * Outcomes of looking for local devices: a POS device found, none found, or no local device at
 * all.
 */
package com.dradanex.kds.processor;

public enum LocalConnectionStatus {
    POS_DEVICE_FOUND,
    NO_POS_DEVICE_FOUND,
    NO_LOCAL_DEVICE_FOUND
}
