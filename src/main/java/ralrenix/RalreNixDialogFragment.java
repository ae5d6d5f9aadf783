package ralrenix;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.KotPagerAdapter;
import app.base.BaseBindingFragment;
import app.databinding.KotUpdatePagerBinding;
import app.kds.viewmodel.KotItemUpdateViewModel;
import com.dradanex.kds.R;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.Set;

/**
 * Full-screen pager of updated KOTs. updatedKotIds lists the pages in order, and the collectors
 * edit it in place.
 */
public final class RalreNixDialogFragment extends BaseBindingFragment {

    public static final Companion Companion = new Companion();
    public final r0_2 viewModel = (r0_2) b8.e_2.d0(this, wf.w_2.a(KotItemUpdateViewModel.class), new DialogViewModelStoreGetter(this), new DialogViewModelFactoryGetter(this));
    /**
     * Must stay in step with the pager's pages. Every add or remove below is paired with an
     * adapter notification at the same position.
     */
    public final ArrayList<String> updatedKotIds = new ArrayList<>();

    @Override
    public final f4.a_2 createBinding() {
        LayoutInflater inflater = p();
        int flags = KotUpdatePagerBinding.NO_FLAGS;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        KotUpdatePagerBinding kotUpdatePagerBinding = (KotUpdatePagerBinding) ViewDataBinding.P0(inflater, R.layout.dialog_kot_updates_manager, null, false, null);
        b8.e_2.M(kotUpdatePagerBinding, "inflate(layoutInflater)");
        return kotUpdatePagerBinding;
    }

    @Override
    public final void O() {
        this.W = true;
        Dialog dialog = super.A0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the dialog window fills both width and height.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final void setupViews() {
        ViewPager2 pager = ((KotUpdatePagerBinding) getBinding()).kotUpdateViewPager;
        b8.e_2.M(pager, "binding.kotUpdateViewPager");
        // Keeps one page on each side of the current one attached.
        pager.setOffscreenPageLimit(1);
        float dimension = w().getDimension(R.dimen.viewpager_next_item_visible);
        // Offset is the visible slice of the next page plus the horizontal page margin, the same
        // dimen KotItemDecoration insets by.
        float pageOffset = w().getDimension(R.dimen.viewpager_current_item_horizontal_margin) + dimension;
        pager.setPageTransformer(new MarginPageTransformer(pageOffset));
        ViewPager2 viewPager = ((KotUpdatePagerBinding) getBinding()).kotUpdateViewPager;
        b8.e_2.M(viewPager, "binding.kotUpdateViewPager");
        viewPager.D.g(new KotItemDecoration(c0()));
        // Cleared first so running setupViews again does not duplicate ids; page order follows the
        // key set's iteration order.
        this.updatedKotIds.clear();
        ArrayList<String> kotIds = this.updatedKotIds;
        Set<String> keySet = getViewModel().updatedKotIdMap.keySet();
        b8.e_2.M(keySet, "updatedKotIdMap.keys");
        kotIds.addAll(kf.p_2.j1(keySet));
        ArrayList<String> adapterKotIds = this.updatedKotIds;
        FragmentManager childFragmentManager = k();
        b8.e_2.M(childFragmentManager, "childFragmentManager");
        t_2 lifecycle = this.g0;
        b8.e_2.M(lifecycle, "lifecycle");
        RecyclerView.e_2<androidx.viewpager2.adapter.f_2> kotPagerAdapter = new KotPagerAdapter(adapterKotIds, childFragmentManager, lifecycle);
        ((KotUpdatePagerBinding) getBinding()).kotUpdateViewPager.setAdapter(kotPagerAdapter);
        ((KotUpdatePagerBinding) getBinding()).indicator.setViewPager(((KotUpdatePagerBinding) getBinding()).kotUpdateViewPager);
        kotPagerAdapter.p(((KotUpdatePagerBinding) getBinding()).indicator.getAdapterDataObserver());
        ViewUtils.lifecycleScope(this).i(new DialogRalreNixLoader(null, this));
        ViewUtils.lifecycleScope(this).i(new DialogKotSelectionLoader(null, this));
    }

    @Override
    public final void H(Bundle bundle) {
        super.H(bundle);
        n0(2, 0);
    }

    public final KotItemUpdateViewModel getViewModel() {
        return (KotItemUpdateViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
    }
}
