/*
 * Enumerates four kinds of item search, one of them DISABLED.
 */
package com.dradanex.kds.viewmodel;

public enum ItemSearchType {
    MENU,
    INGREDIENT,
    MODIFIER,
    DISABLED
}
