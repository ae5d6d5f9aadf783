/*
 * Fragment base that attaches a data-binding object to the view inflated from the layout id and
 * hands it to the subclass. onViewCreated reuses a binding already attached to the view, or builds
 * one from the view's layout tag. It stores the result in binding and only then calls
 * onBindingCreated, so subclasses should use getBinding from that hook onward.
 */
package ui.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.KdsApplication;

public abstract class BindingFragment<B extends ViewDataBinding> extends BaseFragment {

    public B binding;

    /**
     * Opens the preferences file named after the package name through the application context from
     * KdsApplication, not through this fragment's context.
     */
    public final SharedPreferences getPreferences() {
        return KdsApplication.accessor.getInstance().getApplicationContext().getSharedPreferences(
                KdsApplication.accessor.getInstance().getApplicationContext().getPackageName(),
                Context.MODE_PRIVATE
        );
    }

    public BindingFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    public abstract void onBindingCreated();

    public final B getBinding() {
        return binding;
    }

    /**
     * Declared final so that subclasses cannot skip creating the binding; they do their setup in
     * onBindingCreated instead.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        ViewDataBinding b = ViewDataBinding.getBinding(view);
        if (b == null) {
            Object tag = view.getTag();
            // A data-binding root view carries a string tag that the mapper resolves to a layout
            // id; any other view is rejected here, and an unknown tag maps to 0 below.
            if (!(tag instanceof String)) {
                throw new IllegalArgumentException("View is not a binding layout");
            }
            int layoutId = mapper.getLayoutId((String) tag);
            if (layoutId == 0) {
                throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
            }
            b = mapper.getDataBinder(null, view, layoutId);
            if (b == null) {
                throw new NullPointerException();
            }
        }
        this.binding = (B) b;
        onBindingCreated();
    }
}
