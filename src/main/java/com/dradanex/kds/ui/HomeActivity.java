/*
 * Runs the kitchen display's home screen. It shows a pager of KOT pages that cannot be swiped, a
 * toolbar with live and on-hold counts, and two banners that swap between an incoming-order alert
 * and a live-order prompt, each pulsed by its own looping animator. Most data and state come from
 * a lazily obtained StationKotViewModel: onCreate observes its LiveData and flows, and the
 * lifecycle methods drive its media player, session and order source. onCreate wires receivers,
 * observers, click handlers and animators. onResume prepares the player and reloads the order
 * source when flagged; onStop cancels the animators and releases the player; onDestroy stops KOT
 * sync and unregisters the broadcast receiver.
 */
package com.dradanex.kds.ui;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.dradanex.kds.KdsApplication;
import com.dradanex.kds.R;
import com.dradanex.kds.api.request.OnHoldRequest;
import com.dradanex.kds.api.request.Wastage;
import com.dradanex.kds.api.response.PinAuthResponse;
import com.dradanex.kds.db.model.authetication.LoginResult;
import com.dradanex.kds.db.model.catalogitem.CatalogItem;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.kds.viewmodel.ApplicationVersionExceptionHandler;
import app.kds.viewmodel.KotItemUpdateViewModel;
import app.kds.viewmodel.PlayOrderAlert;
import app.kds.viewmodel.SettingDataCoroutine;
import app.kds.viewmodel.StationKotViewModel;
import app.kds.viewmodel.VersionRequestSender;

import app.printer2.PrinterNetworkViewModel;

import app.processor.KotSyncManager;
import app.processor.LocalKotManager;

import app.kds.home.BaseBindingActivity;
import app.kds.home.FunctionResponseReceiver;
import app.kds.home.HoldingKotsCountCollector;
import app.kds.home.HomeClickListener;
import app.kds.home.HomeLongClickListener;
import app.kds.home.HomeResultCallback;
import app.kds.home.IncomingOrderAnimationListener;
import app.kds.home.LiveKotsCountCollector;
import app.kds.home.LiveOrderAnimationListener;
import app.kds.home.LocalPosConnectionObserver;
import app.kds.home.NetworkPrinterObserver;
import app.kds.home.OrderColorUpdateListener;
import app.kds.home.VersionUpdateObserver;

import app.databinding.HomeBaseBinding;
import app.databinding.MainActivityBinding;

import app.disconnection.DisconnectionMonitorDialog;

import app.dialog2.SyncErrorDialogFragment;

import grid.GridLayoutValues;

import ralrenix.RalreNixDialogFragment;

import settings.login.SettingsLoginFragment;

import ui.base.BaseKotViewModel;
import ui.base.ErrorReportingHandler;
import ui.base.FooterConfigFetcher;
import ui.base.KotListAction;
import ui.base.KotPagerAdapter;

import util.ActivityUtils;

import com.dradanex.kds.util.ViewUtils;

import app.util.AppConstants;

import auth.PinAuthUtils;

public final class HomeActivity extends BaseBindingActivity implements SettingsLoginFragment.LoginResultListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Both animators are created in onCreate and are null before it, so every use checks for null.
     * startIncomingOrderAlert and startLiveOrderAnimation each cancel the other animator before
     * showing their own banner.
     */
    public ValueAnimator incomingOrderAnimator;
    public ValueAnimator liveOrderAnimator;
    public OnHoldRequest onHoldRequest;
    /**
     * Set by resetOrderState and consumed by the next onResume, which then calls initOrderSource
     * and clears the flag.
     */
    public boolean pendingSourceReload;
    /**
     * Saved in onSaveInstanceState and restored in onCreate under matching Bundle keys, like
     * wastageCatalogItems, so both survive activity recreation. Restored values replace the fields
     * only when a saved state exists.
     */
    public AtomicInteger openedDialogCount;
    public ArrayList<CatalogItem> wastageCatalogItems;
    public FunctionResponseReceiver functionResponseReceiver;
    /**
     * Starts at zero and is incremented only by refreshBadge in this class. It is shown as the
     * live-order banner's pending count.
     */
    public int pendingKotCount;
    public boolean isScreenActive;
    /**
     * Each lazy defers the ViewModelProvider lookup until its getter is first called, rather than
     * running it in the constructor. The provider returns the same instance for this activity on
     * every call and keeps it across configuration changes.
     */
    public final Lazy<StationKotViewModel> homeViewModelLazy;
    public final Lazy<PrinterNetworkViewModel> staffViewModelLazy;
    public final Lazy<KotItemUpdateViewModel> dashboardViewModelLazy;
    public ArrayList cancelledKotList;
    public HashSet<Kot> selectedKots;
    public ArrayList selectedItems;
    public ActivityResultLauncher activityResultLauncher;

    public HomeActivity() {
        this.homeViewModelLazy = LazyKt.lazy(
                () -> new ViewModelProvider(HomeActivity.this).get(StationKotViewModel.class));

        this.staffViewModelLazy = LazyKt.lazy(
                () -> new ViewModelProvider(HomeActivity.this).get(PrinterNetworkViewModel.class));

        this.dashboardViewModelLazy = LazyKt.lazy(
                () -> new ViewModelProvider(HomeActivity.this).get(KotItemUpdateViewModel.class));

        // Initializing ArrayLists and HashSet
        this.cancelledKotList = new ArrayList<>();
        this.selectedKots = new HashSet<>();
        this.selectedItems = new ArrayList<>();

        // Registering activity result launcher using a contract
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        HomeResultCallback callback = new HomeResultCallback(this, 2);
        // registerForActivityResult must be called before the activity reaches STARTED or it
        // throws, and registering in the constructor meets that rule. The launcher is kept in a
        // field for later launches.
        this.activityResultLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * Removes the fragment tagged DisconnectionMonitorDialog.TAG if one is present and does
     * nothing otherwise. executePendingTransactions forces the removal to finish before returning,
     * so a lookup right after the call no longer finds the fragment.
     */
    public static final void dismissOrderDialog(HomeActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(DisconnectionMonitorDialog.TAG);
        if (fragment != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            manager.executePendingTransactions();
        }
    }

    /**
     * Adds a RalreNixDialogFragment only when show is true and no fragment with that tag exists;
     * passing false does nothing. show() commits asynchronously, so executePendingTransactions
     * makes the new fragment findable at once. Without it, two calls in a row could both see no
     * tag and add two dialogs.
     */
    public static final void showRalreNixDialog(HomeActivity activity, boolean show) {
        if (show && activity.getSupportFragmentManager().findFragmentByTag("RalreNixManagerDialog") == null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            new RalreNixDialogFragment().show(manager, "RalreNixManagerDialog");
            manager.executePendingTransactions();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        MainActivityBinding binding = MainActivityBinding.inflate(layoutInflater);
        return binding;
    }

    /**
     * Takes color resource IDs, not color values, and resolves each through ContextCompat.getColor
     * for the shop name, shop ID and first-letters labels in that order. selectLiveTab passes the
     * selected color first and the unselected color for the other two.
     */
    public final void setTabColors(int shopNameTextColour, int shopIDTextColour, int firstLettersTextColour) {
        TextView shopNameText = ((MainActivityBinding) this.getBinding()).toolbarLayout.shopNameText;
        shopNameText.setTextColor(ContextCompat.getColor(this, shopNameTextColour));
        ((MainActivityBinding) this.getBinding()).toolbarLayout.shopIdText.setTextColor(ContextCompat.getColor(this, shopIDTextColour));
        ((MainActivityBinding) this.getBinding()).toolbarLayout.firstLettersText.setTextColor(ContextCompat.getColor(this, firstLettersTextColour));
    }

    /**
     * Dismisses the fragment tagged SyncErrorDialogFragment.TAG, and only when
     * ActivityUtils.isSafe passes, the fragment exists, it has a Dialog and that dialog is
     * showing. A missing fragment or dialog leaves wasShowing null, and nothing is dismissed.
     */
    public final void hideRalreNixDialog() {
        FragmentManager manager = this.getSupportFragmentManager();
        SyncErrorDialogFragment syncErrorDialog = (SyncErrorDialogFragment) manager.findFragmentByTag(SyncErrorDialogFragment.TAG);
        if (ActivityUtils.isSafe(this)) {
            Boolean isShowing = null;
            Dialog dialog;
            Boolean wasShowing;
            if (syncErrorDialog != null && (dialog = syncErrorDialog.getDialog()) != null) {
                wasShowing = dialog.isShowing();
            } else {
                wasShowing = null;
            }
            if (wasShowing != null) {
                Dialog currentDialog = syncErrorDialog.getDialog();
                if (currentDialog != null) {
                    isShowing = currentDialog.isShowing();
                }
                if (isShowing) {
                    syncErrorDialog.dismiss();
                }
            }
        }
    }

    /**
     * Returns the pager to page 0 and colors the first label as selected. It also hides
     * completedButtonText and pushes a HideFilteredKots action into the screen state that onCreate
     * observes.
     */
    public final void selectLiveTab() {
        ((MainActivityBinding) this.getBinding()).viewPager.setCurrentItem(0);
        this.setTabColors(R.color.home_kot_status_live_tab_selected_color,
                R.color.home_kot_status_tab_unselected_color,
                R.color.home_kot_status_tab_unselected_color);
        TextView startButton = ((MainActivityBinding) this.getBinding()).toolbarLayout.completedButtonText;
        ViewUtils.hide(startButton);
        this.getHomeViewModel().getScreenState().setValue(new KotListAction.HideFilteredKots(false, 1, null));
    }

    /**
     * Stops KOT sync and clears local KOT data as onDestroy does, but keeps the screen alive. It
     * sets pendingSourceReload so the next onResume restarts the order source instead of calling
     * resetTempRalreNix.
     */
    public final void resetOrderState() {
        KotSyncManager.INSTANCE.stopSync();
        LocalKotManager.INSTANCE.reset();
        this.pendingSourceReload = true;
    }

    /**
     * A fragment that is found but no longer added is treated as absent, so dismiss is only called
     * on an added RalreNix dialog.
     */
    public final void dismissRalreNixDialog() {
        FragmentManager manager = this.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag("RalreNixManagerDialog");
        if (fragment == null || !fragment.isAdded()) {
            fragment = null;
        }
        if (fragment != null) {
            ((RalreNixDialogFragment) fragment).dismiss();
        }
    }

    /**
     * Switches the banner area to the incoming-order layout and stops the live-order pulse. What
     * follows depends on the AUTO_START_MODE preference; a missing value reads as an empty string
     * and counts as not enabled.
     */
    public final void startIncomingOrderAlert() {
        View liveOrderRoot = ((MainActivityBinding) this.getBinding()).liveOrderLayout.getRoot();
        liveOrderRoot.setVisibility(View.GONE);
        View incomingOrderRoot = ((MainActivityBinding) this.getBinding()).incomingOrderLayout.getRoot();
        incomingOrderRoot.setVisibility(View.VISIBLE);
        ValueAnimator liveAnimator = this.liveOrderAnimator;
        if (liveAnimator != null) {
            liveAnimator.cancel();
        }

        String autoStartStatus = this.getAppPreferences().getString("AUTO_START_MODE", "");
        boolean isAutoStartEnabled = Objects.equals(autoStartStatus, "ENABLED");

        if (isAutoStartEnabled) {
            StationKotViewModel viewModel = this.getHomeViewModel();
            // The sound length is stored in seconds with a default of 3 and converted to
            // milliseconds for PlayOrderAlert, so the default becomes 3000 ms. The alert runs on
            // the default dispatcher in the view model's scope, which is cancelled when the view
            // model is cleared.
            long durationInSeconds = viewModel.getPreferences().getLong("AUTO_START_SOUND_DURATION", 3L);
            long durationInMilliseconds = TimeUnit.SECONDS.toMillis(durationInSeconds);

            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    Dispatchers.getDefault(),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new PlayOrderAlert(viewModel, durationInMilliseconds).invoke(continuation)
            );

            // In auto-start mode no incoming animator is started. Instead, the static sync
            // interval is set to 0 and local communication is started on the view model.
            KotSyncManager.syncInterval = 0;
            this.getHomeViewModel().initLocalCommunication();
        } else {
            // Without auto-start, the sync-error dialog is closed first and then the incoming
            // pulse starts. The isRunning check keeps an animator that is already running from
            // being restarted at its first frame.
            this.hideRalreNixDialog();
            ValueAnimator animator = this.incomingOrderAnimator;
            if (animator != null && !animator.isRunning()) {
                animator.start();
            }
        }
    }

    /**
     * Shows the live-order banner, hides the incoming one, cancels the incoming pulse and starts
     * the live pulse unless it is already running. No preference is consulted here, unlike
     * startIncomingOrderAlert.
     */
    public final void startLiveOrderAnimation() {
        View liveOrderRoot = ((MainActivityBinding) this.getBinding()).liveOrderLayout.getRoot();
        ViewUtils.show(liveOrderRoot);
        View incomingOrderRoot = ((MainActivityBinding) this.getBinding()).incomingOrderLayout.getRoot();
        ViewUtils.hide(incomingOrderRoot);
        ValueAnimator animator = this.incomingOrderAnimator;
        if (animator != null) {
            animator.cancel();
        }

        animator = this.liveOrderAnimator;
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public final void onResponse(PinAuthResponse pinAuthResponse) {
        StationKotViewModel viewModel = this.getHomeViewModel();
        String partnerId = viewModel.getPartnerId();
        Objects.requireNonNull(partnerId);
        String kitchenId = viewModel.getKitchenId();
        Objects.requireNonNull(kitchenId);
        if (PinAuthUtils.matchesPartnerAndKitchen(pinAuthResponse, partnerId, kitchenId)) {
            LoginResult result = new LoginResult(true, pinAuthResponse.getLastEnteredPin());
            viewModel.loginResult.setValue(result);
        } else {
            LoginResult result = new LoginResult(false, null);
            viewModel.loginResult.setValue(result);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The trace covers onCreate only and is stopped at both exits, the early grid return and
        // the end. The grid work posted to the pager runs later and is not timed.
        Trace trace = FirebasePerformance.startTrace("KDS2-initHomeActivityEvent");
        // Restores the two values written by onSaveInstanceState; the keys must match there or the
        // fields come back null.
        if (savedInstanceState != null) {
            this.wastageCatalogItems = (ArrayList) savedInstanceState.getSerializable("KEY_WASTAGE_CATALOG_ITEMS");
            this.openedDialogCount = (AtomicInteger) savedInstanceState.getSerializable("KEY_OPENED_DIALOG_COUNT");
        }

        this.setupViewPager();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.FUNCTION_RESPONSE");
        this.functionResponseReceiver = new FunctionResponseReceiver(this);
        // The receiver instance is kept in a field because onDestroy must unregister the same
        // object. LocalBroadcastManager delivers only broadcasts sent within this app's process.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.functionResponseReceiver, filter);

        BaseKotViewModel baseViewModel = this.getHomeViewModel();
        String stationId = this.getAppPreferences().getString("STATION_ID", "");
        // Copies the station ID from preferences into the view model's session, falling back to an
        // empty string when the key is missing.
        baseViewModel.getSession().stationId = stationId;

        StationKotViewModel settingsViewModel = this.getHomeViewModel();
        // Loads settings off the main thread in the view model's scope, so the work is not
        // cancelled by a configuration change of this activity.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), Dispatchers.getDefault(),
                CoroutineStart.DEFAULT, (scope, continuation) -> new SettingDataCoroutine(settingsViewModel).invoke(continuation));
        // These observers and the launchWhenCreated collectors below are tied to this activity's
        // lifecycle. Observers are removed when it is destroyed, and the lifecycleScope coroutines
        // are cancelled at that point.
        this.getHomeViewModel().getUiState().observe(this, new HomeResultCallback(this, 4));
        this.getHomeViewModel().getScreenState().observe(this, new HomeResultCallback(this, 5));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, continuation) -> new NetworkPrinterObserver(this).observe(continuation));
        this.getHomeViewModel().loginResult.observe(this, new HomeResultCallback(this, 1));
        this.getHomeViewModel().isLoading.observe(this, new HomeResultCallback(this, 3));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, continuation) -> new LocalPosConnectionObserver(this).observe(continuation));

        ((MainActivityBinding) this.getBinding()).toolbarLayout.onHoldCountText
                .setText(this.getAppPreferences().getString("STATION_NAME", this.getString(R.string.default_saved_text_value)));
        TextView usernameView = ((MainActivityBinding) this.getBinding()).toolbarLayout.onHoldButtonText;
        String username = this.getAppPreferences().getString("AWS_USERNAME", this.getString(R.string.default_saved_text_value));
        String upperCaseUsername;
        if (username != null) {
            // Locale.ROOT keeps the upper-casing independent of the device language, so a letter
            // such as the Turkish dotted i is not converted by locale-specific rules. The result
            // is shown in onHoldButtonText.
            upperCaseUsername = username.toUpperCase(Locale.ROOT);
        } else {
            upperCaseUsername = null;
        }
        usernameView.setText(upperCaseUsername);

        this.getHomeViewModel().flushRestaurantData();
        this.showFragmentIfAbsent(this.getString(R.string.please_wait));
        this.getHomeViewModel().initOrderSource();
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, continuation) -> new HoldingKotsCountCollector(this).invoke(continuation));

        HomeBaseBinding toolbarBinding = ((MainActivityBinding) this.getBinding()).toolbarLayout;
        View homeSupportLayout = toolbarBinding.supportLayout;
        Context applicationContext = KdsApplication.accessor.getInstance().getApplicationContext();
        // Visibility of the support layout comes from the supportEnabled boolean resource, not
        // from a preference.
        homeSupportLayout.setVisibility(applicationContext.getResources().getBoolean(R.bool.supportEnabled) ? View.VISIBLE : View.GONE);

        // Each toolbar view gets its own HomeClickListener with a different index, and the indexes
        // run from 0 to 8 across this block and the two banner layouts below. The image view also
        // has a separate long-click handler.
        toolbarBinding.shopNameText.setOnClickListener(new HomeClickListener(this, 0));
        toolbarBinding.shopIdText.setOnClickListener(new HomeClickListener(this, 1));
        toolbarBinding.firstLettersText.setOnClickListener(new HomeClickListener(this, 2));
        toolbarBinding.completedButtonText.setOnClickListener(new HomeClickListener(this, 3));
        toolbarBinding.imageView.setOnClickListener(new HomeClickListener(this, 4));
        toolbarBinding.imageView.setOnLongClickListener(new HomeLongClickListener(this));
        toolbarBinding.troubleshootText.setOnClickListener(new HomeClickListener(this, 5));
        toolbarBinding.supportText.setOnClickListener(new HomeClickListener(this, 6));

        ((MainActivityBinding) this.getBinding()).incomingOrderLayout.rootLayout.setOnClickListener(new HomeClickListener(this, 7));
        ((MainActivityBinding) this.getBinding()).liveOrderLayout.container.setOnClickListener(new HomeClickListener(this, 8));
        // Fragment result listeners registered with this activity as owner deliver results only
        // while it is at least STARTED and are removed when it is destroyed.
        this.getSupportFragmentManager().setFragmentResultListener("cancellationConfirmButtonClickEvent", this, new HomeResultCallback(this, 7));
        this.getSupportFragmentManager().setFragmentResultListener("cancellationDismissButtonClickEvent", this, new HomeResultCallback(this, 6));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, continuation) -> new LiveKotsCountCollector(this).invoke(continuation));

        // Both animators run from 0 to 1 over 350 ms, repeat forever (-1 is
        // ValueAnimator.INFINITE) and reverse direction on each repeat (2 is
        // ValueAnimator.REVERSE). Their update listeners therefore see a back-and-forth pulse
        // until cancel is called.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        this.incomingOrderAnimator = animator;
        animator.setDuration(350L);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(2);
        animator.addUpdateListener(new OrderColorUpdateListener(this, 0));
        animator.addListener(new LiveOrderAnimationListener(this));
        animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        this.liveOrderAnimator = animator;
        animator.setDuration(350L);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(2);
        animator.addUpdateListener(new OrderColorUpdateListener(this, 1));
        animator.addListener(new IncomingOrderAnimationListener(this));

        StationKotViewModel footerViewModel = this.getHomeViewModel();
        // ErrorReportingHandler is passed in the coroutine context, so an exception thrown by the
        // footer fetch goes to it rather than the default handler. The version request below is
        // set up the same way with its own handler.
        BuildersKt.launch(ViewModelKt.getViewModelScope(footerViewModel), new ErrorReportingHandler(),
                CoroutineStart.DEFAULT, (scope, continuation) -> new FooterConfigFetcher(footerViewModel).fetch((Continuation) continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, continuation) -> new VersionUpdateObserver(this).observe(continuation));
        StationKotViewModel versionViewModel = this.getHomeViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(versionViewModel), new ApplicationVersionExceptionHandler(versionViewModel),
                CoroutineStart.DEFAULT, (scope, continuation) -> new VersionRequestSender(versionViewModel).invoke(continuation));
        this.getSupportFragmentManager().setFragmentResultListener("gotItDismissEvent", this, new HomeResultCallback(this, 0));

        // The grid layout task is skipped when the saved card height is unchanged
        if (this.getAppPreferences().contains("grid_container_height")
                && this.getAppPreferences().contains("Grid_layout_kot_row_item_count_max")) {
            // If GridLayoutValues.cardHeight is null or differs from the saved height, the early
            // return is skipped and the sizing below runs again. The 0.0 default only applies when
            // the key is missing.
            float savedCardHeight = this.getAppPreferences().getFloat("Grid_layout_kot_column_item_card_height", 0.0F);
            Float currentCardHeight = GridLayoutValues.cardHeight;
            if (currentCardHeight != null && savedCardHeight == currentCardHeight.floatValue()) {
                trace.stop();
                return;
            }
        }
        ((MainActivityBinding) this.getBinding()).viewPager.post(() -> {
            // Rows are sized like the columns at activation: as many rows as the pager height
            // holds cards no taller than AppConstants.MAX_HEIGHT dp (at least one).
            int containerHeight = ((MainActivityBinding) this.getBinding()).viewPager.getHeight();
            // post runs the block after the current message, normally after the pager's first
            // layout, so getHeight reflects its measured size. For example, a 1000 px pager with a
            // 300 px maximum after density scaling gives ceil(1000 / 300) = 4 rows of 250 px each.
            // A zero-height pager gives max(1, 0) = 1 row of 0 px. Using the ceiling rather than
            // the floor keeps each card at or below the maximum.
            float maxCardHeight = AppConstants.MAX_HEIGHT * this.getResources().getDisplayMetrics().density;
            int maxRows = Math.max(1, (int) Math.ceil(containerHeight / maxCardHeight));
            float cardHeight = (float) containerHeight / maxRows;
            // apply writes asynchronously, while the static is updated at once, so the check above
            // matches on the next onCreate in this process.
            this.getAppPreferences().edit()
                    .putInt("grid_container_height", containerHeight)
                    .putInt("Grid_layout_kot_row_item_count_max", maxRows)
                    .putFloat("Grid_layout_kot_column_item_card_height", cardHeight)
                    .apply();
            GridLayoutValues.cardHeight = cardHeight;
        });
        trace.stop();
    }

    @Override
    public final void onDestroy() {
        // Performs the same stop-and-reset pair as resetOrderState, but without setting
        // pendingSourceReload. The receiver registered in onCreate is removed so the broadcast
        // manager no longer references this activity.
        super.onDestroy();
        // Stop KOT syncing and reset the local KOT data
        KotSyncManager.INSTANCE.stopSync();
        LocalKotManager.INSTANCE.reset();

        // Unregister the function response receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.functionResponseReceiver);
    }

    @Override
    public final void onStop() {
        // Cancelling the animators stops the banner pulse while the screen is not visible. The
        // player is released and cleared on the view model so nothing calls into a released
        // MediaPlayer, which would throw IllegalStateException. onResume calls initMediaPlayer
        // again.
        ValueAnimator animator = this.incomingOrderAnimator;
        if (animator != null) {
            animator.cancel();
        }

        animator = this.liveOrderAnimator;
        if (animator != null) {
            animator.cancel();
        }

        StationKotViewModel viewModel = this.getHomeViewModel();
        MediaPlayer player = viewModel.getPlayer();
        if (player != null) {
            player.release();
        }
        viewModel.setPlayer(null);
        super.onStop();
    }

    public final KotItemUpdateViewModel getKotUpdateViewModel() {
        // The first call to each getter creates or fetches the view model; later calls return the
        // cached instance.
        return this.dashboardViewModelLazy.getValue();
    }

    public final StationKotViewModel getHomeViewModel() {
        return this.homeViewModelLazy.getValue();
    }

    public final void setupViewPager() {
        ((MainActivityBinding) this.getBinding()).viewPager.setAdapter(null);
        KotPagerAdapter adapter = new KotPagerAdapter(this);
        ViewPager2 viewPager = ((MainActivityBinding) this.getBinding()).viewPager;
        viewPager.setAdapter(adapter);
        viewPager.setUserInputEnabled(false);
        viewPager.setCurrentItem(0);
    }

    public final Wastage buildWastageRequest(List<CatalogItem> catalogItems, List<Item> kotItems, Kot kot) {
        // Builds a wastage record for a cancelled KOT with fixed reason and status values. kot
        // must not be null, and the partner and station IDs are read from the view model at call
        // time.
        Wastage wastage = new Wastage();
        wastage.setPartnerId(this.getHomeViewModel().getPartnerId());
        wastage.setCatalogItems(catalogItems);
        wastage.setKotItems(kotItems);
        wastage.setKotId(kot.getId());
        wastage.setOrderId(kot.getOrderId());
        wastage.setReason("KOT_CANCELED");
        wastage.setStatus("ACTIVE");
        wastage.setStationId(this.getHomeViewModel().getStationId());
        return wastage;
    }

    public final void updateOnHoldCount(int onHoldCount) {
        // The liveButtonText badge is hidden first, so a count of zero or less leaves it hidden.
        // Counts from 1 to 99 are shown as digits, for example 42 becomes "42". Counts of 100 and
        // above show the home_tab_max_kot_count string instead.
        TextView onHoldCountText = ((MainActivityBinding) this.getBinding()).toolbarLayout.liveButtonText;
        ViewUtils.hide(onHoldCountText);
        if (onHoldCount >= 1) {
            onHoldCountText = ((MainActivityBinding) this.getBinding()).toolbarLayout.liveButtonText;
            ViewUtils.show(onHoldCountText);

            String countText;
            if (onHoldCount > 99) {
                countText = this.getString(R.string.home_tab_max_kot_count);
            } else {
                countText = String.valueOf(onHoldCount);
            }

            ((MainActivityBinding) this.getBinding()).toolbarLayout.liveButtonText.setText(countText);
        }
    }

    public final void updateLiveCount(int liveCount) {
        // Applies the same rules as updateOnHoldCount to onLiveCountText: hidden below 1, digits
        // up to 99, the capped string above.
        TextView liveCountText = ((MainActivityBinding) this.getBinding()).toolbarLayout.onLiveCountText;
        ViewUtils.hide(liveCountText);
        if (liveCount >= 1) {
            TextView liveButtonText = ((MainActivityBinding) this.getBinding()).toolbarLayout.onLiveCountText;
            ViewUtils.show(liveButtonText);

            String countText;
            if (liveCount > 99) {
                countText = this.getString(R.string.home_tab_max_kot_count);
            } else {
                countText = String.valueOf(liveCount);
            }

            liveButtonText.setText(countText);
        }
    }

    public final void refreshBadge() {
        // Each call adds one and shows the new total, so the first call on a fresh activity shows
        // 1. The counter is not saved in onSaveInstanceState.
        ++this.pendingKotCount;
        ((MainActivityBinding) this.getBinding()).liveOrderLayout.pendingCount.setText(String.valueOf(this.pendingKotCount));
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Pairs with the release of the player in onStop.
        this.getHomeViewModel().initMediaPlayer();
        // The flag is cleared even when initOrderSource throws. A failed reload is logged and is
        // not retried on the next resume, which then takes the resetTempRalreNix path.
        if (this.pendingSourceReload) {
            try {
                this.getHomeViewModel().initOrderSource();
            } catch (IllegalStateException exception) {
                // Only IllegalStateException is caught, so other exceptions still propagate.
                // String.valueOf turns a null message into "null" before logging.
                Log.e("startLatestOrderSource", String.valueOf(exception.getMessage()));
            }

            this.pendingSourceReload = false;
        } else {
            this.getHomeViewModel().resetTempRalreNix();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the two values that onCreate reads back, and the keys must stay in step with
        // those in onCreate.
        super.onSaveInstanceState(outState);
        outState.putSerializable("KEY_WASTAGE_CATALOG_ITEMS", this.wastageCatalogItems);
        outState.putSerializable("KEY_OPENED_DIALOG_COUNT", this.openedDialogCount);
    }
}
