package app.ui.form;

import kotlin.jvm.internal.Intrinsics;
import a0.j4_2;
import a0.n4_2;
import a0.o4_2;
import a0.w1_2;

import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.o0_2;

import app.theme.TypographyKt;

import d0.e1_2;
import d0.j2_2;
import d0.o_2$b;
import d0.t1_2;
import d0.v1_2;
import d0.v_2;

import h1.w_2;

import j1.j_2$a;

import java.util.Objects;

import kotlin.Unit;

import clickable.j1_2;
import clickable.r_2;

import v.m0_2;
import v.r0_2;
import v.t0_2;
import v.u0_2;
import v.y0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import y.c1_2;

/**
 * Size limits and the composable for one item of the exposed dropdown menu.
 */
public final class ExposedDropdownMenuItemKt {
  public static final float MinHeight;
  public static final float MinWidth = 112;
  public static final float MaxWidth = 280;

  static {
    MinHeight = 48;
  }

  /**
   * Each parameter has a 3-bit group in `changed` and `dirty`: onClick 0xE, modifier 0x70, enabled
   * 0x380, contentPadding 0x1C00, interactionSource 0xE000 and content 0x70000. Bit 0 of `changed`
   * marks a restart. `defaults` has one bit per parameter in the same order, from 1 (onClick) to
   * 0x20 (content).
   */
  public static final void ExposedDropdownMenuItem(final Function0<Unit> onClick, o0.h_2 modifier, boolean enabled, m0_2 contentPadding, u.l_2 interactionSource, final Function3<? super t0_2, ? super d0.g_2, ? super Integer, Unit> content, d0.g_2 composer, final int changed, final int defaults) {
    int dirty = changed;
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Intrinsics.checkNotNullParameter(content, "content");
    composer = composer.x(1890445926);
    // Collect which parameters changed or fall back to their defaults.
    if ((defaults & 1) != 0) {
      // A defaulted parameter marks its group 6. Otherwise, when the caller gave no flags, the
      // group becomes 4 or 2 depending on composer.K.
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composer.K(onClick) ? 4 : 2) | changed;
    }
    int modifierDefault = defaults & 2;
    if (modifierDefault != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      dirty |= composer.K(modifier) ? 32 : 16;
    }
    int enabledDefault = defaults & 4;
    if (enabledDefault != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      dirty |= composer.c(enabled) ? 256 : 128;
    }
    // Unlike the other parameters, a defaulted contentPadding is marked only 1024 (2 in its
    // group). Its bits are cleared again once the default is applied.
    if ((changed & 0x1c00) == 0) {
      if ((defaults & 8) == 0) {
        dirty |= composer.K(contentPadding) ? 2048 : 1024;
      } else {
        dirty |= 1024;
      }
    }
    int interactionSourceDefault = defaults & 0x10;
    if (interactionSourceDefault != 0) {
      dirty |= 0x6000;
    } else if ((0xe000 & changed) == 0) {
      dirty |= composer.K(interactionSource) ? 16384 : 8192;
    }
    if ((defaults & 0x20) != 0) {
      dirty |= 196608;
    } else if ((0x70000 & changed) == 0) {
      dirty |= composer.K(content) ? 131072 : 65536;
    }
    // 0x5b6db keeps bit 0 plus the lowest and highest bit of every group. 74898 is 0x12492, which
    // is only the lowest bits. Skipping therefore needs every group to read 2 or 6 and bit 0 to be
    // clear, so a single group reading 4 prevents it.
    if ((0x5b6db & dirty) == 74898 && composer.B()) {
      composer.e();
    } else {
      composer.w();
      // RecomposeItem passes changed | 1, so a restart lands here and keeps the values resolved on
      // the earlier pass. Only the contentPadding bits are cleared again.
      if ((changed & 1) != 0 && !composer.s()) {
        composer.e();
        if ((defaults & 8) != 0) {
          dirty &= ~0x1c00;
        }
      } else {
        if (modifierDefault != 0) {
          modifier = o0.h_2.a_2.u;
        }
        if (enabledDefault != 0) {
          enabled = true;
        }
        if ((defaults & 8) != 0) {
          w1_2 menuDefaults = w1_2.a;
          contentPadding = w1_2.b;
          dirty &= ~0x1c00;
        }
        if (interactionSourceDefault != 0) {
          // A new u.m_2 is built only when composer.h() returns d0.g_2.a_2.b. Otherwise the held
          // instance is reused.
          composer.f(-492369756);
          Object remembered = composer.h();
          if (remembered == d0.g_2.a_2.b) {
            remembered = new u.m_2();
            composer.z(remembered);
          }
          composer.F();
          interactionSource = (u.l_2) remembered;
        }
      }
      composer.I();
      o_2$b marker = d0.o_2.a_5;
      j2_2 localTypography = o4_2.a_5;
      j1_2 ripple = c0.q_2.a(true, 0.0F, TypographyKt.pressedItemStyle((n4_2) composer.P(localTypography), composer).c(), composer, 6, 2);
      final int dirtyFinal = dirty;
      final boolean enabledFinal = enabled;
      // enabled and onClick both go into the clickable chain. y0_2.g is applied after r_2.c.
      o0.h_2 clickableModifier = y0_2.g(r_2.c(modifier, interactionSource, ripple, enabled, null, onClick, 24));
      float minWidth = MinWidth;
      float maxWidth = MaxWidth;
      // Width is kept between MinWidth (112) and MaxWidth (280), with a minimum height of
      // MinHeight (48). contentPadding wraps the sized modifier, so it comes after the size limits
      // in the chain.
      o0.h_2 sizedModifier = c1_2.B1(y0_2.m(clickableModifier, minWidth, MinHeight, maxWidth, 8), contentPadding);
      o0.b_2.b_3 verticalAlignment = o0.a_2.a_3.f;
      composer.f(693286680);
      v.c_2 arrangement = ((v.c_2) null).a;
      w_2 measurePolicy = r0_2.a(((v.c_2) null).b, verticalAlignment, composer);
      composer.f(-1323940314);
      d2.b_2 density = (d2.b_2) composer.P(o0_2.e_4);
      d2.j_2 layoutDirection = (d2.j_2) composer.P(o0_2.k_3);
      c2_2 viewConfiguration = (c2_2) composer.P(o0_2.o_3);
      Objects.requireNonNull(j1.a_2.n);
      j_2$a nodeFactory = j1.a_2.a_3.b_4;
      Function3<v1_2<j1.a_2>, d0.g_2, Integer, Unit> materialized = h1.p_2.a(sizedModifier);
      // Stops unless composer.J() is a d0.d_2. If E0 returns, throw null still ends this path.
      if (!(composer.J() instanceof d0.d_2)) {
        b8.e_2.E0();
        throw null;
      }
      composer.A();
      // The node is built from nodeFactory only when composer.p() holds. Otherwise composer.t() is
      // called instead.
      if (composer.p()) {
        composer.M(nodeFactory);
      } else {
        composer.t();
      }
      composer.H();
      c1_2.b2(composer, measurePolicy, j1.a_2.a_3.e_4);
      c1_2.b2(composer, density, j1.a_2.a_3.d_5);
      c1_2.b2(composer, layoutDirection, j1.a_2.a_3.f);
      v1_2 skippableUpdater = android.support.v4.media.a_2.f(composer, viewConfiguration, j1.a_2.a_3.g, composer);
      Integer zero = 0;
      ((k0.b_2) (Object) materialized).invoke(skippableUpdater, composer, zero);
      composer.f(2058660585);
      composer.f(-678309503);
      n4_2 typography = (n4_2) composer.P(localTypography);
      p1.w_2 textStyle;
      // A true state from interactionSource selects pressedItemStyle, otherwise itemStyle.
      // dirtyFinal >> 12 & 0xE moves interactionSource's bits 13–15 down to 1–3.
      if ((Boolean) ((u.q_2) null).a(interactionSource, composer, dirtyFinal >> 12 & 0xe).getValue()) {
        composer.f(841442005);
        textStyle = TypographyKt.pressedItemStyle(typography, composer);
      } else {
        composer.f(841442070);
        textStyle = TypographyKt.itemStyle(typography, composer);
      }
      composer.F();
      // Provides the content alpha for the enabled state around the item's content.
      final class ItemContent extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          d0.g_2 innerComposer = (d0.g_2) composerArg;
          if ((((Number) changedArg).intValue() & 11) == 2 && innerComposer.B()) {
            innerComposer.e();
          } else {
            o_2$b innerMarker = d0.o_2.a_5;
            float alpha;
            if (enabledFinal) {
              innerComposer.f(1503700939);
              alpha = b8.e_2.p0(innerComposer, 8);
            } else {
              innerComposer.f(1503700962);
              alpha = b8.e_2.n0(innerComposer, 8);
            }
            innerComposer.F();
            // The row scope is u0_2.a and the first flags are 6. dirtyFinal supplies content's
            // group.
            v_2.a(new e1_2[]{a0.k_2.a_5.b(alpha)},
                (Function2) b8.e_2.U(innerComposer, 1590566897, new MenuItemLambda(content, u0_2.a, 6, dirtyFinal)), innerComposer, 56);
          }
          return Unit.INSTANCE;
        }

        public ItemContent() {
          super(2);
        }
      }
      j4_2.a(textStyle, (Function2) b8.e_2.U(composer, 1264692401, new ItemContent()), composer, 48);
      // Each of these calls matches one of f(693286680), f(-1323940314), A(), f(2058660585) or
      // f(-678309503), in reverse order. Adding or removing an opener needs a matching change
      // here.
      composer.F();
      composer.F();
      composer.G();
      composer.F();
      composer.F();
      enabled = enabledFinal;
    }
    t1_2 scope = composer.L();
    if (scope != null) {
      final o0.h_2 finalModifier = modifier;
      final boolean finalEnabled = enabled;
      final m0_2 finalContentPadding = contentPadding;
      final u.l_2 finalInteractionSource = interactionSource;
      // Recomposes this item with the same arguments when its scope is invalidated.
      final class RecomposeItem extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          d0.g_2 restartComposer = (d0.g_2) composerArg;
          ((Number) changedArg).intValue();
          // Same arguments and defaults as the first call. Bit 0 of changed is forced on so the
          // restart keeps the already resolved values.
          ExposedDropdownMenuItemKt.ExposedDropdownMenuItem(onClick, finalModifier, finalEnabled, finalContentPadding, finalInteractionSource, content, restartComposer, changed | 1, defaults);
          return Unit.INSTANCE;
        }

        public RecomposeItem() {
          super(2);
        }
      }
      scope.a(new RecomposeItem());
    }
  }
}
