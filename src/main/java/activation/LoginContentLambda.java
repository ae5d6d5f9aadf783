/*
 * Lays out the same full-size, padded, scrolling column centred on both axes, but fills it with
 * only the logo, a spacer of 16 and the station selection content. A single invoke call first
 * tests the incoming flags for a skip. It then sets up the groups and the node with the ambient
 * density, direction and view configuration, applies the modifier to the node, emits the two
 * children, and closes everything in reverse order. The four captured values are read into locals
 * once at the start of each composing pass.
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
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollKt;
import app.ui.compose.ComposeAdapters;
import kotlin.jvm.functions.Function0;



/**
 * Invoked as a two-argument function with a Composer and a flag word. The four final fields carry
 * the enclosing call's screen object, flags, state and event callback.
 */
public final class LoginContentLambda extends Lambda implements Function2 {
    public final LoginScreen<UiState> viewModel;
    public final int changedFlags;
    public final State<LoginUiState<UiState>> uiState;
    public final Function1<ActivationAction, Unit> onEvent;

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Nothing changed and the composer may skip this group.
        if ((((Number) second).intValue() & 0xb) == 2 && composer.getSkipping()) {
            // Example: masked flags of 2 allow the skip only while the composer reports skipping.
            // Any other masked value, such as 3, composes the column.
            composer.skipToGroupEnd();
        } else {
            // Padding of 40 is applied before verticalScroll, so it wraps the scrolling area
            // instead of scrolling with it. Scrolling starts at position 0.
            Modifier modifier = ScrollKt.verticalScroll(ComposeAdapters.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 40), ScrollKt.rememberScrollState(0, composer, 0, 0), true, null, false);
            Arrangement unusedA1 = Arrangement.INSTANCE;
            var arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            LoginScreen<UiState> viewModel = this.viewModel;
            int changedFlags = this.changedFlags;
            State<LoginUiState<UiState>> uiState = this.uiState;
            Function1<ActivationAction, Unit> onEvent = this.onEvent;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontal, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
            // A composer whose applier fails this check aborts through invalidApplier before any
            // node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A fresh node is created only while inserting. Otherwise the existing node at this
            // position is reused and its values are set again below.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            ComposeAdapters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeAdapters.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeAdapters.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeAdapters.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            SkippableUpdater<ComposeUiNode> nodeState = (SkippableUpdater<ComposeUiNode>) ComposeAdapters.skippableUpdater(composer);
            Integer integer = 0;
            // The modifier is applied to the node before the children, so their layout happens
            // inside the padded, scrollable area.
            content.invoke(nodeState, composer, integer);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Bits 10 to 12 of changedFlags become bits 1 to 3 of the logo's flags.
            viewModel.Logo(composer, changedFlags >> 9 & 0xe);
            ScaledSpacer.ScaledSpacer(16, composer, 6, 0);
            // Station content is aligned to the column centre through ColumnScopeInstance. Its
            // flags move bits 7 to 9 into bits 1 to 3, keep bits 4 to 6, and keep bits 10 to 12 in
            // place. For changedFlags 0x4A0 this gives 0x2 | 0x20 | 0x400 = 0x422.
            LoginScreen.StationSelectionContent(viewModel, uiState, onEvent, ColumnScopeInstance.INSTANCE.align(Modifier.Companion, horizontal), composer, changedFlags >> 6 & 0xe | changedFlags & 0x70 | changedFlags & 0x1c00);
            // Group ends mirror the starts above. Dropping one would leave the composer's group
            // stack unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * super(2) declares the two-argument arity that invoke implements.
     */
    public LoginContentLambda(LoginScreen<UiState> viewModel, int changedFlags, State<LoginUiState<UiState>> uiState, Function1<? super ActivationAction, Unit> onEvent) {
        super(2);
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.uiState = uiState;
        this.onEvent = (Function1<ActivationAction, Unit>) onEvent;
    }
}
