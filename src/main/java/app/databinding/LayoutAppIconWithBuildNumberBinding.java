/*
 * Declares a health-indicator image and a build-number text view as final fields, plus a nullable
 * mDarkMode flag. Subclasses implement applyDarkTheme to switch that flag on and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAppIconWithBuildNumberBinding extends ViewDataBinding {
  public final ImageView healthIndicator;

  public final TextView buildNumberText;

  public Boolean mDarkMode;

  public LayoutAppIconWithBuildNumberBinding(Object _bindingComponent, View _root,
      ImageView healthIndicator, TextView buildNumberText) {
    super(_bindingComponent, _root, 0);
    this.healthIndicator = healthIndicator;
    this.buildNumberText = buildNumberText;
  }

  public abstract void applyDarkTheme();
}
