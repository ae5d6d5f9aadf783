/*
 * Draws the setup-kitchen outlined button's label with a style built on the spot: the
 * robotoCondensed family, bold, size 20, in the theme's text colour. The style code sits inside
 * its own replaceable group.
 */
package activation;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.Typography;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.dradanex.kds.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.theme.ThemeKt;
import app.theme.TypographyKt;
import app.theme.FontFamilies;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.compose.ComposeAdapters;

public final class SetupKitchenButtonContent extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope $this$OutlinedButton = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // The label is emitted unless the masked flags equal 16 while the composer is skipping.
        // That other path must call skipToGroupEnd so the group is still closed.
        if (($dirty & 81) != 16 || !$composer.getSkipping()) {
            String label = StringResources_androidKt.stringResource(R.string.setup_kitchen, $composer, 0);
            // Reading LocalTypography ties this lambda to the ambient Material typography, but the
            // value is used here only for the non-null check below.
            androidx.compose.material.Typography typography = (androidx.compose.material.Typography) $composer.consume(androidx.compose.material.TypographyKt.getLocalTypography());
            androidx.compose.material.Typography appTypography = TypographyKt.typography;
            // Inlined typography extension building the button's text style
            Intrinsics.checkNotNullParameter(typography, "<this>");
            // The start and end group calls must stay paired around the style code; an unmatched
            // one leaves the composer's group structure out of balance.
            $composer.startReplaceableGroup(-576228524);
            FontFamily fontFamily = FontFamilies.robotoCondensed;
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            float fontSize = 20f;
            long textColor = ThemeKt.colors().textColor();
            TextStyle style = ComposeAdapters.textStyle(textColor, fontSize, fontWeight, fontFamily, Float.NaN);
            $composer.endReplaceableGroup();
            // The text gets the style built above rather than the theme's button style, so changes
            // to the Material button typography do not reach this label.
            ComposeAdapters.Text(label, Modifier.Companion, 0, style, $composer, 0);
            return Unit.INSTANCE;
        }

        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }


    public static final SetupKitchenButtonContent INSTANCE = new SetupKitchenButtonContent();

    public SetupKitchenButtonContent() {
        super(3);
    }
}
