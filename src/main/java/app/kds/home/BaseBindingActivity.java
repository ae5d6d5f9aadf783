/*
 * Gives each subclass a typed view binding: onCreate builds it through the subclass's
 * createBinding and makes its root the content view, and getBinding returns it afterwards.
 */
package app.kds.home;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.MenuItem;


import com.dradanex.kds.R;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingActivity<B extends ViewBinding> extends BaseActivity {
    public B binding;

    /**
     * This throws the Kotlin uninitialized-property exception if it is called before onCreate has
     * assigned the field.
     */
    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract B createBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B createBinding = createBinding();
        Intrinsics.checkNotNullParameter(createBinding, "<set-?>");
        this.binding = createBinding;
        // This line must come after the assignment, because getBinding throws while the field is
        // still null.
        setContentView(getBinding().getRoot());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The action bar's up arrow reports android.R.id.home, so pressing it acts like the back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
