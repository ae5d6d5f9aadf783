/*
 * Converts a KitchenMetaData into LoginCredentials built from its kitchen id and kitchen name.
 */
package com.dradanex.kds.api.response;

import app.activation.LoginCredentials;

public final class KitchenMetaDataKt {
   public static final LoginCredentials toUiModel(KitchenMetaData $this$toUiModel) {
      return new LoginCredentials($this$toUiModel.getKitchenId(), $this$toUiModel.getKitchenName());
   }
}
