/*
 * Declares two activation types, EMAIL and ACTIVATION_CODE, as plain constants.
 */
package com.dradanex.kds.ui.activation;

public enum ActivationType {
    EMAIL, ACTIVATION_CODE
}
