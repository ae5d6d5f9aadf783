/*
 * Wraps only a layout root; it exposes no child views and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public CardBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
