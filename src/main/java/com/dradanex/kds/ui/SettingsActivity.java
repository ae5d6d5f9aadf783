/*
 * Runs the settings screen: pages 0 to 2 of a ViewPager2 that is chosen from a side menu, plus
 * support chat, troubleshooting and sign-out. onCreate fills the text views from shared
 * preferences and wires six menu views to click listeners. It also observes the PIN check, login
 * failure and the token-refresh work, and may send logs depending on the stored order source type.
 * A PIN passed in the launching intent is kept in pin and drives scheduleTokenRefresher, which
 * queues a token refresh timed 30 seconds before expiry. While the ResultViewModel holds a result,
 * menu changes are replaced by a discard dialog. Signing out cancels the refresh work, ends both
 * sessions and returns a refresh flag to the caller.
 */
package com.dradanex.kds.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkManager;

import auth.CognitoSignIn;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.dradanex.kds.KdsApplication;
import com.dradanex.kds.R;
import com.dradanex.kds.api.response.PinAuthResponse;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.workmanager.AdvancedTokenWorkManager;
import app.repository.SettingsClient;
import com.dradanex.support.supportmodulesdk.config.Config;

import app.databinding.OrdersPagerBinding;

import app.dialog3.DiscardDialog;

import extensions.ExtensionsKt;

import app.kds.home.BaseBindingActivity;
import app.kds.home.SettingsOptionClickListener;
import app.kds.home.SettingsResultObserver;

import java.util.Date;
import java.util.Objects;

import app.dorlator.ContentManagementPagerAdapter;

import kotlin.jvm.internal.Reflection;

import settings.login.LogSenderViewModel;
import settings.login.LoginViewModel;
import settings.login.ResultViewModel;

import session.SessionManager;

import support.SupportSdk;

import app.troubleshoot.TroubleshootDialogFragment;

public final class SettingsActivity extends BaseBindingActivity<OrdersPagerBinding> {

    public static final int defaultIndex = 0;

    /**
     * Set in onCreate; selectMenuItem uses it to rebind page 1, so it is null until onCreate has
     * run.
     */
    public ContentManagementPagerAdapter menuAdapter;
    /**
     * Taken from the KEY_PIN intent extra; while it is null, scheduleTokenRefresher does nothing.
     */
    public char[] pin;
    /**
     * Records the page that was showing when menu order 1 switched to page 1.
     */
    public int previousPageIndex;
    /**
     * Sent back under RESULT_SETTINGS_NEED_REFRESH on sign-out; nothing in this class sets it, so
     * it stays false unless it is set from outside.
     */
    public boolean needsRefresh;
    public final ViewModelLazy<ResultViewModel> navigationViewModel;
    public final ViewModelLazy<LogSenderViewModel> configViewModel;
    public final ViewModelLazy<LoginViewModel> userViewModel;
    public final String logTag;

    /**
     * Only builds the lazy holders. No view model exists until its first getValue, which must come
     * after the activity is attached to its application, because the providers then read the
     * activity's store, factory and extras.
     */
    public SettingsActivity() {
        PrimaryViewModelFactoryProvider navigationFactoryProvider = new PrimaryViewModelFactoryProvider(this);
        navigationViewModel = new ViewModelLazy<ResultViewModel>(Reflection.getOrCreateKotlinClass(ResultViewModel.class),
                new PrimaryViewModelStoreProvider(this), navigationFactoryProvider, new PrimaryExtrasProvider(this));
        SecondaryViewModelFactoryProvider configFactoryProvider = new SecondaryViewModelFactoryProvider(this);
        configViewModel = new ViewModelLazy<LogSenderViewModel>(Reflection.getOrCreateKotlinClass(LogSenderViewModel.class),
                new SecondaryViewModelStoreProvider(this), configFactoryProvider, new SecondaryExtrasProvider(this));
        // LoginViewModel gets a new AndroidViewModelFactory over the application instead of the
        // activity's default factory; the lambda runs only when the view model is first built.
        userViewModel = new ViewModelLazy<LoginViewModel>(Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new TertiaryViewModelStoreProvider(this),
                () -> new ViewModelProvider.AndroidViewModelFactory(getApplication()),
                new TertiaryExtrasProvider(this));
        logTag = "advancedLogTag";
    }

    @Override
    public final OrdersPagerBinding createBinding() {
        return OrdersPagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing the same value as flag and mask sets just the hardware-acceleration bit and
        // leaves the other window flags alone.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );

        // Firebase trace that measures setup until it is stopped at the end of onCreate.
        Trace initSettingsActivityEvent = FirebasePerformance.startTrace("KDS2-initSettingsActivityEvent");

        // The stored station name and username are shown, each falling back to "Not Found" when
        // its preference is missing.
        getBinding().orderSummaryCancelledText.setText(getAppPreferences().getString("STATION_NAME", "Not Found"));
        String username = getAppPreferences().getString("AWS_USERNAME", "Not Found");
        if (username != null) {
            getBinding().orderSummaryAwaitingText.setText(username);
        }
        OrdersPagerBinding binding = getBinding();
        // Six views get listeners tagged 0 to 5 in this order; keep the tags matched to the views
        // when changing the layout.
        binding.layoutEmptyOrder.setOnClickListener(new SettingsOptionClickListener(this, 0));
        binding.layoutErrorItems.setOnClickListener(new SettingsOptionClickListener(this, 1));
        binding.bottomBar.setOnClickListener(new SettingsOptionClickListener(this, 2));
        binding.btnRefresh.setOnClickListener(new SettingsOptionClickListener(this, 3));
        binding.orderSummaryNormalText.setOnClickListener(new SettingsOptionClickListener(this, 4));
        binding.preparationTabButton.setOnClickListener(new SettingsOptionClickListener(this, 5));
        // Build label used as the format argument of settings_build_number; the same string goes
        // to the support SDK as appVersion, so change both together.
        binding.orderSummaryCompletedText.setText(getString(R.string.settings_build_number, "20250107-2102"));
        View settingsSupportLayout = binding.parent;
        Context appContext = KdsApplication.accessor.getInstance().getApplicationContext();
        // The support entry is hidden unless the supportEnabled boolean resource is true.
        settingsSupportLayout.setVisibility(
                appContext.getResources().getBoolean(R.bool.supportEnabled) ? View.VISIBLE : View.GONE);

        // Swiping is off, so the page changes through setCurrentItem calls rather than user
        // gestures.
        getBinding().viewPager.setUserInputEnabled(false);
        // Leaves offscreen page retention to ViewPager2's default behaviour.
        getBinding().viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);

        menuAdapter = new ContentManagementPagerAdapter(this);
        ViewPager2 pager = getBinding().viewPager;
        pager.setAdapter(menuAdapter);
        getBinding().viewPager.setCurrentItem(0);

        // Passing true forces the selection styling on page 0 even though it is already current;
        // with false, showKdsManagement would return early and no menu row would be marked.
        showKdsManagement(true);

        // These observers are tied to this activity's lifecycle and are removed when it is
        // destroyed.
        getUserViewModel().pinAuthResult.observe(this, new SettingsResultObserver(this, 4));
        getUserViewModel().loginFailed.observe(this, new SettingsResultObserver(this, 5));

        Context workContext = getUserViewModel().getApplication().getApplicationContext();
        // Watches the unique work under the same name that signOutAndFinish cancels.
        WorkManager.getInstance(workContext)
                .getWorkInfosForUniqueWorkLiveData("AdvancedTokenWorkManager")
                .observe(this, new SettingsResultObserver(this, 3));

        char[] pinExtra = getIntent().getCharArrayExtra("KEY_PIN");
        // When the extra is absent, pin stays null and the scheduleTokenRefresher call below does
        // nothing.
        if (pinExtra != null) {
            pin = pinExtra;
            Log.v(logTag, "init: last entered pin is " + pinExtra);
        }

        // Fragment result listeners are keyed by request key and deliver results only while this
        // activity is at least started.
        getSupportFragmentManager().setFragmentResultListener("KEY_NO_PERMISSION_EVENT", this,
                new SettingsResultObserver(this, 0));

        // First access, so LogSenderViewModel is created here.
        LogSenderViewModel logSenderViewModel = configViewModel.getValue();
        String orderSourceType = logSenderViewModel.getPrefs().getString("ORDER_SOURCE_TYPE", null);
        // Without a stored order source type the local SDK is used as well
        if (orderSourceType != null) {
            // A stored value sends logs only when it equals LOCAL_SDK's type string; any other
            // stored type skips sending.
            if (orderSourceType.contentEquals(OrderSourceType.LOCAL_SDK.getType())) {
                logSenderViewModel.sendLogs();
            }
        } else {
            logSenderViewModel.sendLogs();
        }

        // Save and discard answers from the DiscardDialog that selectMenuItem shows while a result
        // is pending.
        getSupportFragmentManager().setFragmentResultListener("KEY_DISCARD_DIALOG_ON_SAVE", this,
                new SettingsResultObserver(this, 1));
        getSupportFragmentManager().setFragmentResultListener("KEY_DISCARD_DIALOG_ON_DISCARD", this,
                new SettingsResultObserver(this, 2));

        // Runs after pin has been read from the intent, because without it the refresher does
        // nothing.
        scheduleTokenRefresher();

        initSettingsActivityEvent.stop();
    }

    @Override
    public final void onBackPressed() {
        // Do nothing
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Each call goes through ViewModelLazy: the first one creates LoginViewModel, and later calls
     * return the same instance.
     */
    public final LoginViewModel getUserViewModel() {
        return userViewModel.getValue();
    }

    public final ResultViewModel getNavigationViewModel() {
        return navigationViewModel.getValue();
    }

    /**
     * A refreshed PIN answer (null when the refresh brought none): the settings user's session is
     * renewed with it, then it is checked like the first one.
     */
    public final void updatePinAuthResponse(PinAuthResponse pinAuthResponse) {
        // A null answer skips startSession but still goes through the validity check, which
        // decides between signing out and scheduling the next refresh.
        if (pinAuthResponse != null) {
            SessionManager.INSTANCE.startSession(pinAuthResponse);
        }
        observePinAuthResponse(pinAuthResponse);
    }

    /**
     * Checks the answer against the partner and kitchen ids held by LoginViewModel. requireNonNull
     * throws NullPointerException when either id is missing, before any toast or sign-out happens.
     */
    public final void observePinAuthResponse(PinAuthResponse pinAuthResponse) {
        String partnerId = getUserViewModel().getPartnerId();
        Objects.requireNonNull(partnerId);
        String kitchenId = getUserViewModel().getKitchenId();
        Objects.requireNonNull(kitchenId);
        boolean isValid = ExtensionsKt.isValid(pinAuthResponse, partnerId, kitchenId);

        Log.i(logTag, "observePinAuthResponse: user is valid ? = " + isValid);
        // An invalid user sees the error and is signed out; a valid user gets the next refresh
        // scheduled from the stored expiry.
        if (!isValid) {
            Toast.makeText(this, getString(R.string.error_unauthorized_user), Toast.LENGTH_LONG).show();
            signOutAndFinish();
        } else {
            scheduleTokenRefresher();
        }
    }

    /**
     * The refresh work is cancelled first so that it is not left queued, then the app session and
     * the Cognito user are signed out. The result is set before finish so that the caller receives
     * it.
     */
    public final void signOutAndFinish() {
        Context applicationContext = getUserViewModel().getApplication().getApplicationContext();
        WorkManager.getInstance(applicationContext).cancelUniqueWork("AdvancedTokenWorkManager");

        configViewModel.getValue();
        SessionManager.INSTANCE.signOut();
        CognitoUser currentUser = new CognitoUserPool(this, "YOUR_USER_POOL_ID", "YOUR_APP_CLIENT_ID", null,
                CognitoSignIn.clientConfiguration).getCurrentUser();
        currentUser.signOut();
        Intent intent = new Intent();
        // The caller gets RESULT_OK together with needsRefresh under this extra key.
        intent.putExtra("RESULT_SETTINGS_NEED_REFRESH", needsRefresh);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void selectMenuItem(int settingOrder) {
        // While a result is pending, DiscardDialog is shown and settingOrder is ignored.
        if (getNavigationViewModel().result.getValue() != null) {
            FragmentManager manager = getSupportFragmentManager();
            DiscardDialog.LAUNCHER.show(manager);
            return;
        }
        // settingOrder is one-based
        switch (settingOrder - 1) {
            // Order 1 opens page 1 and remembers the page it left; if page 1 is already showing,
            // nothing happens.
            case 0:
                if (getBinding().viewPager.getCurrentItem() != 1) {
                    previousPageIndex = getBinding().viewPager.getCurrentItem();
                    getBinding().viewPager.setCurrentItem(1);
                    // Makes the adapter rebind page 1 each time it is entered.
                    menuAdapter.notifyItemChanged(1);
                    clearMenuSelection();
                    setMenuItemSelected(getBinding().layoutErrorItems, true);
                }
                break;
            case 1:
                // Order 2 returns to page 0, which is a no-op when page 0 is already showing.
                showKdsManagement(false);
                break;
            case 2:
                // Order 3 opens page 2 and marks bottomBar as selected.
                if (getBinding().viewPager.getCurrentItem() != 2) {
                    getBinding().viewPager.setCurrentItem(2);
                    clearMenuSelection();
                    setMenuItemSelected(getBinding().bottomBar, true);
                }
                break;
            case 3:
                // Order 4 signs out and closes the screen.
                signOutAndFinish();
                break;
            case 4: {
                // Order 5 opens support chat with the station, partner, location, device and email
                // from preferences, each "empty" when its preference is missing.
                SharedPreferences preferences = getAppPreferences();
                String stationName = preferences.getString("STATION_NAME", "empty");
                String partnerId = preferences.getString("AWS_PARTNER_ID", "empty");
                String defaultLocationId = preferences.getString("KITCHEN_ID", "empty");
                String deviceId = preferences.getString("AWS_USERNAME", "empty");
                String userEmail = preferences.getString("AWS_USER_EMAIL", "empty");
                Config.ConfigBuilder builder = Config.builder();
                builder.supportWebAppUrl("https://support-ticket.example/");
                builder.stationName(stationName);
                builder.partnerId(partnerId);
                builder.locationId(defaultLocationId);
                builder.headerTitle(stationName);
                builder.deviceId(deviceId);
                // Must match the build label shown in onCreate.
                builder.appVersion("20250107-2102");
                builder.application("KDS");
                builder.headerLogoText("SS");
                builder.userLoggedIn(true);
                builder.userEmail(userEmail);
                Config config = builder.build();
                new SupportSdk(this, config).launchSupportChat();
                break;
            }
            case 5: {
                // Order 6 opens the troubleshoot dialog.
                FragmentManager manager = getSupportFragmentManager();
                TroubleshootDialogFragment.launcher.show(manager, true, true);
                break;
            }
            // Orders outside 1 to 6 land here and do nothing; for example, settingOrder 0 becomes
            // -1.
            default:
                break;
        }
    }

    /**
     * Selects or clears a menu row and each of its direct children, switching child TextViews
     * between the selected and normal menu styles; deeper descendants are not visited.
     */
    public final void setMenuItemSelected(LinearLayout menuItem, boolean isSelected) {
        menuItem.setSelected(isSelected);
        int i = 0;
        while (i < menuItem.getChildCount()) {
            View view = menuItem.getChildAt(i);
            if (view == null) {
                throw new IndexOutOfBoundsException();
            }
            view.setSelected(isSelected);

            if (view instanceof TextView) {
                ((TextView) view).setTextAppearance(isSelected ? R.style.SettingsMenuItemSelected : R.style.SettingsMenuItem);
            }
            i++;
        }
    }

    /**
     * With true, the page 0 reset always runs, which onCreate needs to mark layoutEmptyOrder; with
     * false, the reset is skipped when page 0 is already showing.
     */
    public final void showKdsManagement(boolean isFromLoginFlow) {
        if (getBinding().viewPager.getCurrentItem() == 0 && !isFromLoginFlow) return;

        getBinding().viewPager.setCurrentItem(0);
        clearMenuSelection();
        setMenuItemSelected(getBinding().layoutEmptyOrder, true);
    }

    /**
     * Only the three rows tied to pages 0 to 2 take part in selection styling.
     */
    public final void clearMenuSelection() {
        setMenuItemSelected(getBinding().layoutEmptyOrder, false);
        setMenuItemSelected(getBinding().layoutErrorItems, false);
        setMenuItemSelected(getBinding().bottomBar, false);
    }

    /**
     * Queues the token refresh only when a PIN and a stored expiry both exist. The delay is the
     * time until 30 seconds before expiry, or null when that moment has already passed.
     */
    public final void scheduleTokenRefresher() {
        char[] enteredPin = pin;
        if (enteredPin != null) {
            LoginViewModel viewModel = getUserViewModel();
            String pinValue = new String(enteredPin);
            long expirationTimestamp = viewModel.getPrefs().getLong("AWS_TOKEN_EXPIRATION_TIMESTAMP", 0L);
            Log.v(viewModel.logTag, "scheduleTokenRefresher: timestamp is " + expirationTimestamp);
            // Zero is the default read when no expiry is stored, so nothing is queued.
            if (expirationTimestamp != 0L) {
                Long delay = null;
                // Any exception from the date check or the enqueue is caught and only logged, so
                // it does not reach the caller.
                try {
                    if (new Date(expirationTimestamp).after(new Date())) {
                        Log.v(viewModel.logTag, "scheduleTokenRefresher: expire date is in the future");
                        // refresh 30 seconds before the token expires
                        long refreshTime = expirationTimestamp - 30000;
                        // Example: an expiry at now+120000 ms gives refreshTime now+90000 and a
                        // delay of 90000; an expiry at now+10000 leaves the delay null.
                        if (System.currentTimeMillis() < refreshTime) {
                            delay = refreshTime - System.currentTimeMillis();
                            Log.v(viewModel.logTag, "scheduleTokenRefresher: scheduled time " + delay);
                        }
                    }
                    // The work is queued even when the expiry has already passed, and then the
                    // delay is null.
                    Context applicationContext = viewModel.getApplication().getApplicationContext();
                    AdvancedTokenWorkManager.Companion.getScheduler().enqueue(applicationContext, (SettingsClient) viewModel.logger.getValue(),
                            pinValue, viewModel.getPartnerId(), delay);
                } catch (Exception e) {
                    Log.v(viewModel.logTag, "scheduleTokenRefresher: exception occurred");
                }
            }
        }
    }
}
