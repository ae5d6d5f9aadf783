/*
 * Declares four station selection states as plain constants without fields or methods.
 */
package com.dradanex.kds.ui.activation;

public enum StationSelectionType {
    KITCHEN_AND_STATION,
    ONLY_STATION,
    NO_KITCHEN_TO_MANAGE,
    LOADING
}
