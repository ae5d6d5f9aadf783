package app.kds.home;

import android.os.Bundle;
import android.view.MenuItem;

import b8.e_2;

import com.dradanex.kds.R;

import f4.ViewBinding;

public abstract class BaseBindingActivity<B extends ViewBinding> extends BaseActivity {
    public B binding;

    /**
     * There is no usable value before onCreate assigns binding. In that case e_2.k1 reports the
     * uninitialized property.
     */
    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        e_2.k1("binding");
        throw null;
    }

    public abstract B createBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before setContentView, so getBinding() works for subclasses once
        // super.onCreate here returns.
        B createBinding = createBinding();
        e_2.N(createBinding, "<set-?>");
        this.binding = createBinding;
        setContentView(getBinding().getRoot());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        e_2.N(item, "item");
        // The event still reaches super after going back, so other handling is not cut off.
        if (item.getItemId() == R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
