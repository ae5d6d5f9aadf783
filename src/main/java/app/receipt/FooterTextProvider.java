/*
 * Supplies the text for each receipt footer component from an optional FooterConfiguration,
 * trimming values and turning blank ones into null. The end note always yields text: if the
 * configuration is missing or its end note is blank, a default string resource is used. Every
 * other component yields null when there is no configuration.
 */
package app.receipt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import com.dradanex.kds.KdsApplication;
import com.dradanex.kds.R;
import com.dradanex.kds.api.response.printer.customization.FooterConfiguration;
import com.dradanex.kds.printer.component.footer.FooterComponent;

public final class FooterTextProvider {
   public final FooterConfiguration configuration;

   public FooterTextProvider(FooterConfiguration configuration) {
      this.configuration = configuration;
   }

   public final String textFor(FooterComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      if (component == FooterComponent.END_NOTE) {
         if (this.configuration == null) {
            return this.defaultEndNote();
         } else {
            String endNote = this.normalize(this.configuration.getEndNote());
            return endNote != null ? endNote : this.defaultEndNote();
         }
      } else if (this.configuration == null) {
         return null;
      } else {
         // Any component not listed here, apart from END_NOTE, has no text.
         switch (component) {
            case CONTACT:
               return this.normalize(this.configuration.getContact());
            case GREETING:
               return this.normalize(this.configuration.getGreeting());
            case CUSTOM_NOTE:
               return this.normalize(this.configuration.getCustomNote());
            case QR_CODE_DESCRIPTION:
               return this.normalize(this.configuration.getQrCodeDescription());
            default:
               return null;
         }
      }
   }

   public final String defaultEndNote() {
      // Reads the string through the application context with one null format argument, so no
      // fragment or activity is needed.
      String s0 = KdsApplication.appInstance.getApplicationContext()
            .getString(R.string.receipt_default_end_note, new Object[]{null});
      Intrinsics.checkNotNullExpressionValue(s0, "ContextProvider.getAppli\u2026etString(stringRes, args)");
      return s0;
   }

   // Trimmed text, or null when the input is null or blank.
   public final String normalize(String input) {
      // For example, "  Thanks  " becomes "Thanks" and "   " becomes null.
      return input != null && !StringsKt.isBlank(input) ? StringsKt.trim((CharSequence) input).toString() : null;
   }
}
