package com.dradanex.kds.ui.settings.menumanagement.datamodels;

/**
 * Filter kinds for menu management. Any switch over this type needs a case for each constant.
 */
public enum FilterType {
    BRAND,
    CATEGORY
}
