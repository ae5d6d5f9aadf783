/*
 * Groups six included layouts of a screen, each kept as a final field of its own binding type so
 * callers reach nested views through it. The superclass is given 6 as the count of observed local
 * fields. Two parameters are stored under other names: cancelledOrders in cardOrdersOptions and
 * appHeader in cardPrintOptions.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsScreenBinding extends ViewDataBinding {
  public final DeliveryPartnerBinding deliveryPartnerSettings;

  public final KdsManagementBinding kdsManagementSettings;

  public final CardBinding equipmentSettings;

  public final RadioFilterBaseBinding cardOrdersOptions;

  public final PrintOptionsBindingBase cardPrintOptions;

  public final SummaryBindingBase connectionSettings;

  public SettingsScreenBinding(Object _bindingComponent, View _root,
      DeliveryPartnerBinding deliveryPartnerSettings, KdsManagementBinding kdsManagementSettings,
      CardBinding equipmentSettings, RadioFilterBaseBinding cancelledOrders,
      PrintOptionsBindingBase appHeader, SummaryBindingBase connectionSettings) {
    super(_bindingComponent, _root, 6);
    this.deliveryPartnerSettings = deliveryPartnerSettings;
    this.kdsManagementSettings = kdsManagementSettings;
    this.equipmentSettings = equipmentSettings;
    this.cardOrdersOptions = cancelledOrders;
    this.cardPrintOptions = appHeader;
    this.connectionSettings = connectionSettings;
  }
}
