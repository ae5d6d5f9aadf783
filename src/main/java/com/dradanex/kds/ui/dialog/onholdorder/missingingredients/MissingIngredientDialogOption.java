/*
 * Enumerates three user choices: dismiss, view orders, or put all orders on hold.
 */
package com.dradanex.kds.ui.dialog.onholdorder.missingingredients;

public enum MissingIngredientDialogOption {
    DISMISS,
    VIEW_ORDERS,
    PUT_ALL_ORDERS_ON_HOLD
}
