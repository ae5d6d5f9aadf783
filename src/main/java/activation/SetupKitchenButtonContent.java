package activation;

import kotlin.jvm.internal.Intrinsics;
import a0.j4_2;
import a0.n4_2;
import a0.o4_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.dradanex.kds.R;
import common.SharedFunctions;
import d0.o_2$b;
import extensions.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import p1.w_2;
import theme.AppColors;
import theme.AppTypography;
import app.theme.FontFamilies;
import u1.t_2;

/**
 * Outlined-button content with the setup-kitchen label in a locally built style.
 */
public final class SetupKitchenButtonContent extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope $this$OutlinedButton = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Skips when nothing changed and the composer allows it.
        if (($dirty & 81) != 16 || !$composer.getSkipping()) {
            o_2$b composerMarker = d0.o_2.a_5;
            String label = SharedFunctions.stringResource(R.string.setup_kitchen, $composer);
            // The consumed value is only null-checked here. The label style is built locally
            // below.
            n4_2 typography = (n4_2) $composer.consume(o4_2.a_5);
            n4_2 appTypography = AppTypography.typography;
            // Inlined typography extension building the button's text style
            Intrinsics.checkNotNullParameter(typography, "<this>");
            // The start and end calls must stay paired around the style building, or the
            // composer's group structure breaks.
            $composer.startReplaceableGroup(-576228524);
            u1.o_2 fontFamily = FontFamilies.appFontFamily;
            t_2.a_2 fontWeightCompanion = t_2.v;
            t_2 fontWeight = t_2.D;
            // 20 sp, using the app font family and the current theme's text colour.
            long fontSize = ViewUtils.sp(20);
            long textColor = AppColors.current().textColor();
            w_2 style = new w_2(textColor, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0L, 262104);
            $composer.endReplaceableGroup();
            // Uses the locally built style rather than the consumed one.
            j4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, $composer, 0, 0, 32766);
            return Unit.INSTANCE;
        }

        // Keeps groups balanced when skipping.
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }


    public static final SetupKitchenButtonContent INSTANCE = new SetupKitchenButtonContent();

    public SetupKitchenButtonContent() {
        super(3);
    }
}
