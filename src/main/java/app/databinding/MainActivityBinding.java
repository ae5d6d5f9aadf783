/*
 * Base binding for the main screen. It keeps the Compose host, the pager, two root layouts and
 * three nested bindings for included layouts, all fixed in the constructor. The subclass handles
 * dirty tracking and forwards invalidation and bind passes to those nested bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradanex.kds.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final PendingCountBinding incomingOrderLayout;

  @NonNull
  public final TitleCountBinding liveOrderLayout;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout parent2;

  @NonNull
  public final HomeBaseBinding toolbarLayout;

  public MainActivityBinding(Object _bindingComponent, View _root,
      ComposeView composeContainer, ViewPager2 fragmentContainerView,
      PendingCountBinding incomingOrderLayout, TitleCountBinding liveOrderLayout,
      ConstraintLayout parent, LinearLayout parent2, HomeBaseBinding toolbarLayout) {
    // Reserves three local observable field slots in the base class.
    super(_bindingComponent, _root, 3);
    this.composeContainer = composeContainer;
    // The pager arrives under the name fragmentContainerView and is stored as viewPager.
    this.viewPager = fragmentContainerView;
    this.incomingOrderLayout = incomingOrderLayout;
    this.liveOrderLayout = liveOrderLayout;
    this.parent = parent;
    this.parent2 = parent2;
    this.toolbarLayout = toolbarLayout;
  }

  public static MainActivityBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and no attach, so the returned root is detached and
    // the caller decides where it goes.
    return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, null);
  }
}
