/*
 * Full-screen dialog that pages through updated KOTs with a ViewPager2 and an indicator bound to
 * it. The page list is updatedKotIds, filled in setupViews from the keys of kotsById in the
 * activity-scoped KotItemUpdateViewModel. After that, the list is changed in place by
 * KotAddedCollector, which appends, and by RemoveKotAtIndex, which removes, and each tells the
 * adapter. The two blocks launched when started supply those changes, and each page shares this
 * ViewModel through the activity store.
 */
package ralrenix;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.KotPagerAdapter;
import app.base.BaseBindingFragment;
import app.databinding.KotUpdatePagerBinding;
import app.kds.viewmodel.KotItemUpdateViewModel;
import com.dradanex.kds.R;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Set;

public final class RalreNixDialogFragment extends BaseBindingFragment {

    public static final Companion Companion = new Companion();
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(KotItemUpdateViewModel.class), new DialogViewModelStoreGetter(this), new DialogViewModelFactoryGetter(this));
    /**
     * This is the list passed to KotPagerAdapter and edited directly by the collectors and
     * RemoveKotAtIndex. Each of them follows its change with a matching notify call on the pager's
     * adapter.
     */
    public final ArrayList<String> updatedKotIds = new ArrayList<>();

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflates dialog_kot_updates_manager without a parent and without attaching, using no
        // data-binding component.
        KotUpdatePagerBinding kotUpdatePagerBinding = (KotUpdatePagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kot_updates_manager, null, false, null);
        Intrinsics.checkNotNullExpressionValue(kotUpdatePagerBinding, "inflate(layoutInflater)");
        return kotUpdatePagerBinding;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog window fills the
                // screen; the layout is applied again on every resume.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final void setupViews() {
        ViewPager2 pager = ((KotUpdatePagerBinding) getBinding()).kotUpdateViewPager;
        Intrinsics.checkNotNullExpressionValue(pager, "binding.kotUpdateViewPager");
        // Keeps one page on each side laid out, so the neighbouring slices that the transformer
        // shows exist.
        pager.setOffscreenPageLimit(1);
        float dimension = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        // The offset is the visible slice of the next page plus the page's horizontal margin. For
        // example, 40 px + 16 px gives 56, and a page at position 1 is shifted by -56 px.
        float pageOffset = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin) + dimension;
        pager.setPageTransformer(new MarginPageTransformer(pageOffset));
        ViewPager2 viewPager = ((KotUpdatePagerBinding) getBinding()).kotUpdateViewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.kotUpdateViewPager");
        // Adds the same margins around every page, matching the horizontal margin used in the
        // offset above.
        viewPager.addItemDecoration(new KotItemDecoration(requireContext()));
        // Cleared before refilling, so a second setupViews on the same instance does not duplicate
        // ids.
        this.updatedKotIds.clear();
        ArrayList<String> kotIds = this.updatedKotIds;
        Set<String> keySet = getViewModel().kotsById.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "updatedKotIdMap.keys");
        // Takes a snapshot of the map's keys in its iteration order, which sets the page order;
        // later changes to the map are not reflected here.
        kotIds.addAll(CollectionsKt.toList(keySet));
        ArrayList<String> adapterKotIds = this.updatedKotIds;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        RecyclerView.Adapter<FragmentViewHolder> kotPagerAdapter = new KotPagerAdapter(adapterKotIds, childFragmentManager, lifecycle);
        ((KotUpdatePagerBinding) getBinding()).kotUpdateViewPager.setAdapter(kotPagerAdapter);
        ((KotUpdatePagerBinding) getBinding()).indicator.setViewPager(((KotUpdatePagerBinding) getBinding()).kotUpdateViewPager);
        // Lets the indicator follow pages inserted and removed after setup.
        kotPagerAdapter.registerAdapterDataObserver(((KotUpdatePagerBinding) getBinding()).indicator.getAdapterDataObserver());
        // Both blocks run only while the dialog is at least STARTED and are cancelled when its
        // lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new DialogRalreNixLoader(null, this));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new DialogKotSelectionLoader(null, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 2 is DialogFragment.STYLE_NO_FRAME, and theme 0 keeps the default theme for that style.
        setStyle(2, 0);
    }

    public final KotItemUpdateViewModel getViewModel() {
        // The first call resolves the ViewModel from the activity store, and later calls return
        // the cached one.
        return (KotItemUpdateViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
    }
}
