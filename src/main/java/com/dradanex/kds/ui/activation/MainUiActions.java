/*
 * Declares three constants, SWITCH_LOGIN, SUPPORT and NONE, with no fields or methods.
 */
package com.dradanex.kds.ui.activation;

public enum MainUiActions {
    SWITCH_LOGIN,
    SUPPORT,
    NONE
}
