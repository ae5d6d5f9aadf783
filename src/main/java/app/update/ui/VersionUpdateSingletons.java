/*
 * Holds three button label lambdas as static fields. Each is a ButtonLabel wrapped by
 * composableLambdaInstance under its own fixed key, with tracking off because the wrapped block
 * never changes. ButtonLabel is written as a Button's row content, and it resolves its string
 * resource each time it composes, so the text follows the current configuration.
 */
package app.update.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dradanex.kds.R;

import app.ui.compose.ComposeAdapters;

/**
 * The labels of the version update dialog's buttons, each built once at class load and shared by
 * every composition.
 */
public final class VersionUpdateSingletons {
    public static final VersionUpdateSingletons INSTANCE = new VersionUpdateSingletons();
    /**
     * Each field pairs one fixed key with one string resource; the three keys differ, so each
     * lambda keeps its own identity.
     */
    public static ComposableLambda retryButtonContent = ComposableLambdaKt.composableLambdaInstance(-1524914611, false, new ButtonLabel(R.string.version_update_dialog_update_button));
    public static ComposableLambda closeButtonContent = ComposableLambdaKt.composableLambdaInstance(1092718590, false, new ButtonLabel(R.string.version_update_dialog_close_button));
    public static ComposableLambda confirmButtonContent = ComposableLambdaKt.composableLambdaInstance(-1950329173, false, new ButtonLabel(R.string.version_update_dialog_ok_button));

    /**
     * Button content: the label in the button's text style.
     */
    public static final class ButtonLabel extends Lambda implements Function3 {
        /**
         * A string resource id, fixed for the life of the lambda.
         */
        public final int label;

        public ButtonLabel(int label) {
            super(3);
            this.label = label;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$Button");
            Composer composer = (Composer) composerArg;
            // Skips when the masked word is 16 and the composer allows it. The label id is final,
            // so only a forced run or a non-skipping composer redraws it.
            if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // stringResource reads the current resources through the composer, so a
                // configuration change yields the new text.
                ComposeAdapters.Text(StringResources_androidKt.stringResource(this.label, composer, 0), Modifier.Companion, 0, null, composer, 48);
            }
            return Unit.INSTANCE;
        }
    }
}
