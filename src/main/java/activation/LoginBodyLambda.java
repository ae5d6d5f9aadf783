/*
 * Builds a full-size, scrolling column that is centred on both axes, and fills it with the login
 * form children when the Compose runtime calls invoke with a Composer and a flag word. The four
 * values captured by the constructor feed every child call. The screen object supplies the
 * children, uiState and onEvent go to the input fields and buttons, and slices of changedFlags
 * become each child's own flags. invoke opens replaceable groups, creates or reuses one layout
 * node, sets it up, applies the modifier, emits the children and then closes everything in reverse
 * order.
 */
package activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.activation.ActivationAction;
import app.activation.UiState;
import app.ui.form.ScaledSpacer;





import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollKt;
import app.ui.compose.ComposeAdapters;
import kotlin.jvm.functions.Function0;



/**
 * Same layout steps as LoginContentLambda. Here the children run in order: Logo, Title,
 * UserIdField, PasswordField, LoginButton and SupportButton, with spacers of 10, 35, 22, 30 and 30
 * between them.
 * RegisterButton follows after another spacer of 30.
 */
public final class LoginBodyLambda extends Lambda implements Function2 {
    public final LoginScreen<UiState> viewModel;
    /**
     * Flag word from the enclosing call. Its three-bit slices are shifted into the positions that
     * each child expects.
     */
    public final int changedFlags;
    public final State<LoginUiState<UiState>> uiState;
    public final Function1<ActivationAction, Unit> onEvent;

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Nothing changed and the composer may skip this group.
        if ((((Number) second).intValue() & 0xb) == 2 && composer.getSkipping()) {
            // Example: a flag word of 2 or 6 gives 2 after masking with 0xb and allows the skip. A
            // word of 3 or 10 does not, so the column is rebuilt.
            composer.skipToGroupEnd();
        } else {
            // Order matters. The size fills the parent, the padding of 40 wraps the scroll area
            // instead of scrolling with it, and verticalScroll uses a state remembered from
            // position 0, enabled, with no custom fling and no reversed direction.
            Modifier modifier = ScrollKt.verticalScroll(ComposeAdapters.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 40), ScrollKt.rememberScrollState(0, composer, 0, 0), true, null, false);
            Arrangement unusedA1 = Arrangement.INSTANCE;
            var arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            LoginScreen<UiState> viewModel = this.viewModel;
            int changedFlags = this.changedFlags;
            State<LoginUiState<UiState>> uiState = this.uiState;
            Function1<ActivationAction, Unit> onEvent = this.onEvent;
            // Each group started here is ended below in reverse order. The numeric keys are passed
            // through unchanged.
            composer.startReplaceableGroup(-483455358);
            // Column measurement uses the centre arrangement and centre horizontal alignment
            // chosen above.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontal, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Reads the ambient density, layout direction and view configuration so the node is
            // set from the current composition locals.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // The materializer applies the modifier to the node when it is invoked further down.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
            // invalidApplier is expected to throw. If it returned, throw null would still stop
            // here with a NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built with the factory. On recomposition useNode
            // moves to the existing node instead.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Each value is handed to the node through the matching ComposeUiNode setter, between
            // the disable and enable reusing calls.
            ComposeAdapters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeAdapters.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeAdapters.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeAdapters.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            SkippableUpdater<ComposeUiNode> nodeState = (SkippableUpdater<ComposeUiNode>) ComposeAdapters.skippableUpdater(composer);
            Integer integer = 0;
            // Applies the modifier chain to the node with flags 0 before any child is emitted.
            content.invoke(nodeState, composer, integer);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Moves bits 10 to 12 into bits 1 to 3. For 0x600 (bits 9 and 10), >> 9 gives 3 and &
            // 0xe gives 2, so only bit 10 survives. Logo and Title share this value.
            int groupBits = changedFlags >> 9 & 0xe;
            viewModel.Logo(composer, groupBits);
            // Every spacer gets the fixed flags 6 and 0; only the size differs.
            ScaledSpacer.ScaledSpacer(10, composer, 6, 0);
            viewModel.Title(composer, groupBits);
            ScaledSpacer.ScaledSpacer(35, composer, 6, 0);
            int changed6 = changedFlags >> 6;
            int changed3 = changedFlags >> 3;
            // Moves bits 7 to 9 into bits 1 to 3, keeps bits 4 to 6, and moves bits 10 to 12 into
            // bits 7 to 9. For changedFlags 0x480: 0x12 & 0xe is 0x2, 0x480 & 0x70 is 0, and 0x90
            // & 0x380 is 0x80, giving 0x82 for both fields.
            int changedAll = changed6 & 0xe | changedFlags & 0x70 | changed3 & 0x380;
            viewModel.UserIdField(uiState, onEvent, composer, changedAll);
            ScaledSpacer.ScaledSpacer(22, composer, 6, 0);
            viewModel.PasswordField(uiState, onEvent, composer, changedAll);
            ScaledSpacer.ScaledSpacer(30, composer, 6, 0);
            // Moves bits 10 to 12 into bits 4 to 6 and bits 4 to 6 into bits 1 to 3. For 0x480,
            // 0x12 & 0x70 is 0x10 and 0x90 & 0xe is 0, giving 0x10 for both buttons.
            int changedLow = changed6 & 0x70 | changed3 & 0xe;
            viewModel.LoginButton(onEvent, composer, changedLow);
            ScaledSpacer.ScaledSpacer(30, composer, 6, 0);
            viewModel.SupportButton(onEvent, composer, changedLow);
            ScaledSpacer.ScaledSpacer(30, composer, 6, 0);
            // RegisterButton takes no flag word, so it gets no slice of changedFlags.
            viewModel.RegisterButton(onEvent, composer);
            // Closes the two child groups, then the node, then the two outer groups, matching the
            // five starts above.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Both the skipped path and the composed path return Unit.
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the composer and flag arguments of invoke. onEvent is stored with an
     * unchecked cast from its wildcard type.
     */
    public LoginBodyLambda(LoginScreen<UiState> viewModel, int changedFlags, State<LoginUiState<UiState>> uiState, Function1<? super ActivationAction, Unit> onEvent) {
        super(2);
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.uiState = uiState;
        this.onEvent = (Function1<ActivationAction, Unit>) onEvent;
    }
}
