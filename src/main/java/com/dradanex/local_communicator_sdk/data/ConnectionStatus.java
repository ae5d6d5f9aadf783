package com.dradanex.local_communicator_sdk.data;

/**
 * Connection state of a local device.
 */
public enum ConnectionStatus {
    /**
     * Declaration order fixes ordinal(); appending keeps existing ordinals unchanged.
     */
    NONE,
    LOST,
    DISCOVERED,
    FAILED_TO_GET_META,
    READY_TO_ADD,
    FAILED_TO_ADD,
    ADDED
}
