/*
 * Three recipe loading modes whose ordinals follow declaration order, VIEW first.
 */
package com.dradanex.kds.viewmodel;

public enum RecipeLoadingMode {
    VIEW,
    ENABLE,
    DISABLE
}
