/*
 * Declares six item change constants, including NONE, without fields or methods.
 */
package com.dradanex.kds.ui.dialog.ralrenix.uimodels;

public enum ItemChangeType {
    ADDED,
    CANCELLED,
    DECREASED,
    INCREASED,
    ON_HOLD,
    NONE
}
