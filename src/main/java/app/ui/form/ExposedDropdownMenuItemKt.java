/*
 * Renders one dropdown menu row: a clickable, width-bounded Row whose text style switches while
 * pressed and whose content alpha follows the enabled flag. ExposedDropdownMenuItem first folds
 * the caller's changed and defaults masks into a dirty mask, skips entirely when every argument is
 * known unchanged, and otherwise fills defaults, builds the Row node inline and nests
 * ProvideTextStyle, ItemContent and MenuItemLambda around the caller's content. When a restart
 * scope exists it registers RecomposeItem, which re-enters the same function with the final
 * argument values.
 */
package app.ui.form;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.Typography;


import app.theme.TypographyKt;




import java.util.Objects;

import kotlin.Unit;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.Indication;
import androidx.compose.ui.text.TextStyle;
import app.ui.compose.ComposeAdapters;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.MenuDefaults;


public final class ExposedDropdownMenuItemKt {
  /**
   * Minimum row height passed to sizeIn; MinWidth and MaxWidth bound the row width the same way,
   * so rows stay between 112 and 280 wide.
   */
  public static final float MinHeight;
  public static final float MinWidth = 112;
  public static final float MaxWidth = 280;

  static {
    MinHeight = 48;
  }

  public static final void ExposedDropdownMenuItem(final Function0<Unit> onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding, MutableInteractionSource interactionSource, final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
    int dirty = changed;
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Intrinsics.checkNotNullParameter(content, "content");
    // The restart group lets Compose re-run just this function; it is closed by endRestartGroup at
    // the end on both the skip path and the compose path.
    composer = composer.startRestartGroup(1890445926);
    // Collect which parameters changed or fall back to their defaults.
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composer.changed(onClick) ? 4 : 2) | changed;
    }
    int modifierDefault = defaults & 2;
    if (modifierDefault != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      dirty |= composer.changed(modifier) ? 32 : 16;
    }
    int enabledDefault = defaults & 4;
    if (enabledDefault != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      dirty |= composer.changed(enabled) ? 256 : 128;
    }
    // A defaulted contentPadding is marked unchanged (1024, value 2 in bits 10-12) rather than
    // static, because its value is recomputed from MenuDefaults and its slot is cleared once that
    // happens.
    if ((changed & 0x1c00) == 0) {
      if ((defaults & 8) == 0) {
        dirty |= composer.changed(contentPadding) ? 2048 : 1024;
      } else {
        dirty |= 1024;
      }
    }
    int interactionSourceDefault = defaults & 0x10;
    if (interactionSourceDefault != 0) {
      dirty |= 0x6000;
    } else if ((0xe000 & changed) == 0) {
      dirty |= composer.changed(interactionSource) ? 16384 : 8192;
    }
    if ((defaults & 0x20) != 0) {
      dirty |= 196608;
    } else if ((0x70000 & changed) == 0) {
      dirty |= composer.changed(content) ? 131072 : 65536;
    }
    // After masking, 74898 (0x12492) is the pattern where every slot holds 2 and bit 0 is clear:
    // onClick 2, modifier 16, enabled 128, contentPadding 1024, interactionSource 8192 and content
    // 65536 sum to 74898; only then, and only if the composer allows, is the whole body skipped.
    if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startDefaults();
      // Bit 0 of changed is set when RecomposeItem restarts this function; if defaults are still
      // valid the default group is skipped and the values passed back in are kept as they are.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        if ((defaults & 8) != 0) {
          dirty &= ~0x1c00;
        }
      } else {
        if (modifierDefault != 0) {
          modifier = Modifier.Companion;
        }
        if (enabledDefault != 0) {
          enabled = true;
        }
        // Clears the contentPadding slot, since its value now comes from MenuDefaults instead of
        // the caller.
        if ((defaults & 8) != 0) {
          contentPadding = MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding();
          dirty &= ~0x1c00;
        }
        if (interactionSourceDefault != 0) {
          // The interaction source is remembered at this position, so the same instance and its
          // press state survive recomposition; a fresh one on each pass would lose the pressed
          // state read below.
          composer.startReplaceableGroup(-492369756);
          Object remembered = composer.rememberedValue();
          if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(remembered);
          }
          composer.endReplaceableGroup();
          interactionSource = (MutableInteractionSource) remembered;
        }
      }
      composer.endDefaults();
      ProvidableCompositionLocal localTypography = androidx.compose.material.TypographyKt.getLocalTypography();
      // The ripple colour comes from the body text style of the current typography, read through
      // LocalTypography.
      Indication ripple = ComposeAdapters.rememberRipple(true, Float.NaN, ComposeAdapters.textStyleColor(TypographyKt.getBodyStyle((androidx.compose.material.Typography) composer.consume(localTypography), composer)), composer, 0);
      final int dirtyFinal = dirty;
      final boolean enabledFinal = enabled;
      // Modifier order matters: clickable wraps the caller's modifier, the row then fills the
      // width, sizeIn clamps it between MinWidth and MaxWidth with at least MinHeight, and
      // contentPadding comes last, so it insets the content within those bounds while the click
      // area covers the whole row.
      Modifier clickableModifier = SizeKt.fillMaxWidth(ComposeAdapters.clickable(modifier, interactionSource, ripple, enabled, onClick), 1f);
      float minWidth = MinWidth;
      float maxWidth = MaxWidth;
      Modifier sizedModifier = PaddingKt.padding(ComposeAdapters.sizeIn(clickableModifier, minWidth, MinHeight, maxWidth), contentPadding);
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      // Inline Row layout: a row measure policy with start arrangement and vertical centering,
      // followed by a layout node emitted directly into the composer.
      composer.startReplaceableGroup(693286680);
      Arrangement arrangement = Arrangement.INSTANCE;
      MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      Objects.requireNonNull(ComposeUiNode.Companion);
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(sizedModifier);
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      // On first composition a new node is created from the factory; on later passes the existing
      // node is reused.
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      // Measure policy, density, layout direction and view configuration are pushed onto the node
      // while reusing is disabled, and reusing is enabled again afterwards.
      composer.disableReusing();
      ComposeAdapters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeAdapters.set(composer, density, ComposeUiNode.Companion.getSetDensity());
      ComposeAdapters.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      ComposeAdapters.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
      composer.enableReusing();
      SkippableUpdater<ComposeUiNode> skippableUpdater = (SkippableUpdater<ComposeUiNode>) ComposeAdapters.skippableUpdater(composer);
      Integer zero = 0;
      // Applies the materialized modifier chain to the node through the skippable updater.
      materialized.invoke(skippableUpdater, composer, zero);
      composer.startReplaceableGroup(2058660585);
      composer.startReplaceableGroup(-678309503);
      androidx.compose.material.Typography typography = (androidx.compose.material.Typography) composer.consume(localTypography);
      TextStyle textStyle;
      // dirtyFinal >> 12 & 0xe moves the interactionSource slot (bits 13-15) into the first slot,
      // e.g. 8192 becomes 2; while pressed the row uses the body style, otherwise the subtitle
      // style.
      if ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, dirtyFinal >> 12 & 0xe).getValue()) {
        composer.startReplaceableGroup(841442005);
        textStyle = TypographyKt.getBodyStyle(typography, composer);
      } else {
        composer.startReplaceableGroup(841442070);
        textStyle = TypographyKt.getSubtitleStyle(typography, composer);
      }
      composer.endReplaceableGroup();
      // Provides the content alpha for the enabled state around the item's content.
      final class ItemContent extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          Composer innerComposer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 11) == 2 && innerComposer.getSkipping()) {
            innerComposer.skipToGroupEnd();
          } else {
            float alpha;
            // Enabled rows get high content alpha and disabled rows the disabled alpha; only the
            // alpha changes here, since clicks are gated separately by the clickable modifier.
            if (enabledFinal) {
              innerComposer.startReplaceableGroup(1503700939);
              alpha = ContentAlpha.INSTANCE.getHigh(innerComposer, 0);
            } else {
              innerComposer.startReplaceableGroup(1503700962);
              alpha = ContentAlpha.INSTANCE.getDisabled(innerComposer, 0);
            }
            innerComposer.endReplaceableGroup();
            // MenuItemLambda receives RowScopeInstance with flags 6, marking the scope static,
            // plus dirtyFinal, from which it extracts the content slot.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentAlphaKt.getLocalContentAlpha().provides(alpha)},
                (Function2) ComposableLambdaKt.composableLambda(innerComposer, 1590566897, true, new MenuItemLambda(content, RowScopeInstance.INSTANCE, 6, dirtyFinal)), innerComposer, 56);
          }
          return Unit.INSTANCE;
        }

        public ItemContent() {
          super(2);
        }
      }
      // The text style is provided outside ItemContent, so both the alpha provider and the
      // caller's content see the pressed-dependent style.
      androidx.compose.material.TextKt.ProvideTextStyle(textStyle, (Function2) ComposableLambdaKt.composableLambda(composer, 1264692401, true, new ItemContent()), composer, 48);
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // These end calls close the node and the groups in the reverse order of opening; their
      // number must match the starts above or the composer's group structure breaks.
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      enabled = enabledFinal;
    }
    // When endRestartGroup returns a scope, the captured final values carry the defaults filled
    // above into any restart.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final Modifier finalModifier = modifier;
      final boolean finalEnabled = enabled;
      final PaddingValues finalContentPadding = contentPadding;
      final MutableInteractionSource finalInteractionSource = interactionSource;
      // Recomposes this item with the same arguments when its scope is invalidated.
      final class RecomposeItem extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          Composer restartComposer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          // changed | 1 sets the forced bit checked above, and the original defaults mask is
          // passed unchanged.
          ExposedDropdownMenuItemKt.ExposedDropdownMenuItem(onClick, finalModifier, finalEnabled, finalContentPadding, finalInteractionSource, content, restartComposer, changed | 1, defaults);
          return Unit.INSTANCE;
        }

        public RecomposeItem() {
          super(2);
        }
      }
      scope.updateScope(new RecomposeItem());
    }
  }
}
