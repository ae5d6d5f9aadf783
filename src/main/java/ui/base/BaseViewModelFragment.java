/*
 * Binding fragment base that also gives access to a StationKotViewModel shared through the hosting
 * activity. The view model is fetched lazily on the first getHomeViewModel call, from a
 * ViewModelProvider scoped to the activity, so fragments in the same HomeActivity get the same
 * instance.
 */
package ui.base;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dradanex.kds.ui.HomeActivity;

import app.kds.viewmodel.StationKotViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class BaseViewModelFragment<B extends ViewDataBinding> extends BindingFragment<B> {

    /**
     * Holds the lazily created view model; the first getValue runs the factory below and later
     * calls reuse its result.
     */
    public final Lazy homeViewModel$delegate;

    /**
     * Use for fragments which need to user HomeViewModel. Otherwise use
     * {@link BindingFragment}
     */

    public BaseViewModelFragment(@LayoutRes int layoutId) {
        super(layoutId);

        this.homeViewModel$delegate = (Lazy) LazyKt.lazy(new Function0<StationKotViewModel>() {
            @Override
            public StationKotViewModel invoke() {
                // Must run while attached to a HomeActivity; otherwise the cast or the provider
                // fails.
                return (StationKotViewModel) (new ViewModelProvider(
                        (HomeActivity) BaseViewModelFragment.this.getActivity())
                ).get(StationKotViewModel.class);
            }
        });
    }

    public final StationKotViewModel getHomeViewModel() {
        return (StationKotViewModel) this.homeViewModel$delegate.getValue();
    }
}
