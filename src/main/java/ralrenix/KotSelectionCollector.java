package ralrenix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.os.BundleKt;
import androidx.core.view.ViewKt;
import androidx.viewpager2.widget.ViewPager2;

import app.animation.ScrollAnimatorListener;
import app.databinding.KotUpdatePagerBinding;
import app.extensions.PagerAnimatorListener;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Flow collector that reacts to an emitted KOT id for RalreNixDialogFragment. When the shared
 * ViewModel holds no KOTs any more, it closes the dialog and posts a fragment result. Otherwise,
 * for an id that still has a page in updatedKotIds, it animates the pager to a neighbouring page.
 * It also posts a RemoveKotAtIndex to take that id's page out of the list and the adapter.
 */
public final class KotSelectionCollector implements FlowCollector {
    public final RalreNixDialogFragment fragment;

    public KotSelectionCollector(RalreNixDialogFragment ralreNixDialogFragment) {
        this.fragment = ralreNixDialogFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String kotId = (String) obj;
        // dismissed starts true and is cleared only when kotsById still has entries; once the
        // dialog is dismissed, no page work is done.
        boolean dismissed = true;
        if (this.fragment.getViewModel().kotsById.isEmpty()) {
            this.fragment.dismiss();
            // Posts an empty bundle under the key gotItDismissEvent to the parent fragment
            // manager, for any result listener registered there.
            this.fragment.getParentFragmentManager().setFragmentResult("gotItDismissEvent", BundleKt.bundleOf());
        } else {
            dismissed = false;
        }
        // An empty id skips the page work entirely.
        if (!dismissed && kotId.length() != 0) {
            int indexOf = this.fragment.updatedKotIds.indexOf(kotId);
            // An id without a page gives indexOf -1, and nothing happens.
            if (indexOf >= 0) {
                // Scroll to a neighbouring page, then drop the page of this KOT.
                int targetIndex;
                // The first page moves to its right neighbour and every other page to its left
                // one. For pages [a, b, c], a targets 1, b targets 0 and c targets 1.
                if (indexOf == 0) {
                    targetIndex = indexOf + 1;
                } else {
                    targetIndex = indexOf - 1;
                }
                ArrayList<String> kotIds = this.fragment.updatedKotIds;
                Intrinsics.checkNotNullParameter(kotIds, "<this>");
                // Bounds-checked lookup: with a single page, index 0 targets 1, which is past the
                // last index, so the result is null and neither the scroll nor the removal
                // happens.
                CharSequence targetKotId = (CharSequence) (targetIndex >= 0 && targetIndex <= CollectionsKt.getLastIndex(kotIds) ? kotIds.get(targetIndex) : null);
                if (!(targetKotId == null || targetKotId.length() == 0)) {
                    ViewPager2 pager = ((KotUpdatePagerBinding) this.fragment.getBinding()).kotUpdateViewPager;
                    Intrinsics.checkNotNullExpressionValue(pager, "binding.kotUpdateViewPager");
                    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                    int width = pager.getWidth();
                    // Animates a pixel distance from 0 to the page gap times the pager width. With
                    // the current page 2, target 1 and width 800, it runs from 0 to -800.
                    ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, (targetIndex - pager.getCurrentItem()) * width});
                    Ref.IntRef scrolled = new Ref.IntRef();
                    animator.addUpdateListener(new ScrollAnimatorListener(scrolled, pager, 1));
                    animator.addListener(new PagerAnimatorListener(pager));
                    animator.setInterpolator(interpolator);
                    animator.setDuration(300L);
                    animator.start();
                    ViewPager2 delayedPager = ((KotUpdatePagerBinding) this.fragment.getBinding()).kotUpdateViewPager;
                    Intrinsics.checkNotNullExpressionValue(delayedPager, "binding.kotUpdateViewPager");
                    // The removal runs 350 ms after the animation starts, 50 ms after the 300 ms
                    // scroll ends. It removes by the index captured here, not by id.
                    ViewKt.postDelayed(delayedPager, 350L, new RemoveKotAtIndex(this.fragment, indexOf));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
