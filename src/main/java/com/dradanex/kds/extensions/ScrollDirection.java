/*
 * Names the two axes, vertical and horizontal, along which scrolling can run.
 */
package com.dradanex.kds.extensions;

public enum ScrollDirection {
    VERTICAL,
    HORIZONTAL
}
