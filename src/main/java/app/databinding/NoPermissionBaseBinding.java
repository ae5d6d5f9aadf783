/*
 * Base binding for the no-permission dialog that keeps only its OK button. inflate builds it from
 * dialog_no_permission with no parent view, so the caller must attach or show the returned root
 * itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public abstract class NoPermissionBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button okButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public NoPermissionBaseBinding(Object bindingComponent, View view, Button okButton) {
    super(bindingComponent, view, 0);
    this.okButton = okButton;
  }

  public static NoPermissionBaseBinding inflate(LayoutInflater inflater) {
    // The null root and false attachToRoot return a detached view that has no parent layout
    // parameters.
    return (NoPermissionBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_permission, null, false, null);
  }
}
