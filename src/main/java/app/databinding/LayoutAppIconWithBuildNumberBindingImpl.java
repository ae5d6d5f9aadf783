/*
 * Binds an included layout spread over several root views, swapping its logo and text colors by a
 * dark-mode flag. applyDarkTheme sets mDarkMode to true and marks bit 0x1; invalidateAll marks bit
 * 0x2; both request a rebind. executeBindings snapshots and clears the flags under the lock and,
 * when either bit is set, picks a logo and two colors from mDarkMode and writes them, so nothing
 * changes on screen until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class LayoutAppIconWithBuildNumberBindingImpl extends LayoutAppIconWithBuildNumberBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llBottom, 4);
    sViewsWithIds.put(R.id.ivHealthIndicator, 5);
  }
  public long dirtyFlags = -1;
  public final ImageView brandLogo;
  public final TextView appVersionText;

  public LayoutAppIconWithBuildNumberBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // mapBindings searches every root in the array and fills six slots; slots 1 to 3 are absent
    // from the id table, so they are filled from binding tags on the views.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
  }

  private LayoutAppIconWithBuildNumberBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.brandLogo = (ImageView) bindings[1];
    this.brandLogo.setTag(null);
    this.appVersionText = (TextView) bindings[2];
    this.appVersionText.setTag(null);
    this.buildNumberText.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing together under the lock means a flag set by another thread after
        // this point is kept for the next pass rather than lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.Boolean darkMode = mDarkMode;
    boolean darkModeUnboxed = false;
    int buildNumberTextColor = 0;
    int appVersionTextColor = 0;

    // Example: right after construction only 0x2 is set and mDarkMode is null, so this block runs
    // with darkModeUnboxed false and picks white text and the ic_brand_settings_logo drawable.
    if ((dirtyFlags & 0x3L) != 0) {
        // a null dark mode counts as false
        if (darkMode != null) {
            darkModeUnboxed = darkMode;
        }

        if((dirtyFlags & 0x3L) != 0) {
            if(darkModeUnboxed) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(darkModeUnboxed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        buildNumberTextColor = darkModeUnboxed ? getColorFromResource(buildNumberText, R.color.bottom_build_number_text_color) : getColorFromResource(buildNumberText, R.color.white);
        appVersionTextColor = darkModeUnboxed ? getColorFromResource(appVersionText, R.color.bottom_app_version_text_color) : getColorFromResource(appVersionText, R.color.white);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.brandLogo.setImageResource(darkModeUnboxed ? R.drawable.ic_dark_brand_home_logo : R.drawable.ic_brand_settings_logo);
        this.appVersionText.setTextColor(appVersionTextColor);
        this.buildNumberText.setTextColor(buildNumberTextColor);
    }
  }

  @Override
  public final void applyDarkTheme() {
    // Written before the flag is raised, so the pass that sees 0x1 also reads true.
    mDarkMode = Boolean.TRUE;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    synchronized(this) {}
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces a pending 0x1 with 0x2, which executeBindings treats the same; mDarkMode keeps
        // its value, so dark mode still applies.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
