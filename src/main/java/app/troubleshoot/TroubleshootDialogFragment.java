/*
 * Troubleshooting dialog that lists check results from TroubleshootViewModel. Launcher.show allows
 * at most one live instance: it stores two flags in static fields, shows a new dialog and records
 * it in sInstance, which onDestroy clears. setupViews reads those flags and starts
 * TroubleshootItemsLoader in the view model's coroutine scope. It also prepares an empty list
 * adapter and observes the view model's result and item LiveData with shared observers.
 */
package app.troubleshoot;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.TroubleshootAdapter;
import app.adapter.ViewClickHandler;
import app.base.BaseBindingFragment;
import app.databinding.TroubleshootBaseBinding;
import app.kds.viewmodel.TroubleshootItemsLoader;
import app.kds.viewmodel.TroubleshootViewModel;
import app.observers.TroubleshootObservers;


import java.util.ArrayList;

import kotlin.Lazy;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TroubleshootDialogFragment extends BaseBindingFragment {
    /**
     * Static entry point; callers open the dialog through launcher.show rather than by
     * constructing it.
     */
    public static final Launcher launcher = new Launcher();
    /**
     * Tag for the fragment transaction, set to the class name in the static block.
     */
    public static final String TAG;
    /**
     * Set by Launcher.show before the dialog is shown and read in setupViews, which is how the
     * flags reach the new dialog.
     */
    public static boolean sFirstFlag;
    /**
     * Non-null while a dialog is alive; Launcher.show checks it and onDestroy resets it.
     */
    public static TroubleshootDialogFragment sInstance;
    public static boolean sSecondFlag;
    public TroubleshootAdapter adapter;
    public int count;
    /**
     * Created on the first getViewModel call with ViewModelProvider(this), so this view model is
     * scoped to this fragment.
     */
    public final Lazy viewModel = (Lazy) LazyKt.lazy(new ViewModelCreator());

    public static final class Launcher {
        public Launcher() {
        }

        public final void show(FragmentManager fragmentManager, boolean flag, boolean flag2) {
            // Calls made while a dialog exists are ignored, flags included. sInstance is set in
            // the same call as show, so a second call made before the transaction runs is also
            // ignored.
            if (TroubleshootDialogFragment.sInstance == null) {
                TroubleshootDialogFragment.sFirstFlag = flag;
                TroubleshootDialogFragment.sSecondFlag = flag2;
                TroubleshootDialogFragment troubleshootDialogFragment = new TroubleshootDialogFragment();
                Launcher companion = TroubleshootDialogFragment.launcher;
                troubleshootDialogFragment.show(fragmentManager, TroubleshootDialogFragment.TAG);
                TroubleshootDialogFragment.sInstance = troubleshootDialogFragment;
            }
        }
    }

    public final class ViewModelCreator extends Lambda implements Function0 {
        public ViewModelCreator() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (TroubleshootViewModel) new ViewModelProvider(TroubleshootDialogFragment.this).get(TroubleshootViewModel.class);
        }
    }

    static {
        Class<TroubleshootDialogFragment> cls = TroubleshootDialogFragment.class;
        TAG = cls.getName();
    }

    public TroubleshootDialogFragment() {
    }

    public final TroubleshootViewModel getViewModel() {
        return (TroubleshootViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        TroubleshootBaseBinding inflate = (TroubleshootBaseBinding) ViewDataBinding.inflateInternal(inflater, com.dradanex.kds.R.layout.dialog_troubleshoot, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public final void setupViews() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both dialog lookups tolerate a null dialog. Colour 0 is fully transparent, so only
            // the layout's own background shows.
            dialog.setCancelable(true);
        }
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = ((TroubleshootBaseBinding) getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progress");
        view.setVisibility(View.VISIBLE);
        TroubleshootViewModel viewModel = getViewModel();
        boolean flag = sFirstFlag;
        boolean flag2 = sSecondFlag;
        // The flags are copied into locals first, and TroubleshootItemsLoader receives sSecondFlag
        // before sFirstFlag. The job runs in the view model's scope, so it is cancelled when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TroubleshootItemsLoader(viewModel, flag2, flag).invoke(continuation));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        // The adapter starts with an empty list; onDestroy drops the reference.
        this.adapter = new TroubleshootAdapter(new ArrayList());
        TroubleshootBaseBinding binding = (TroubleshootBaseBinding) getBinding();
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(this.adapter);
        ((TroubleshootBaseBinding) getBinding()).button.setOnClickListener(new ViewClickHandler(this, 11));
        // Both observers are bound to this fragment's lifecycle, so LiveData removes them when the
        // fragment is destroyed.
        getViewModel().troubleshootResult.observe(this, TroubleshootObservers.RESULT);
        getViewModel().troubleshootItems.observe(this, TroubleshootObservers.ITEMS);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing sInstance lets Launcher.show open a new dialog again.
        sInstance = null;
        this.adapter = null;
    }
}
