/*
 * Three item states whose ordinals follow declaration order, AVAILABLE first.
 */
package com.dradanex.kds.viewmodel;

public enum ItemState {
    AVAILABLE,
    MID,
    UNAVAILABLE
}
