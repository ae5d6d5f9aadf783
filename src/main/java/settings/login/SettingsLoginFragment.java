/*
 * Dialog fragment that collects a four-digit settings PIN in separate PinInputEditText fields and
 * submits it for authentication. setupViews wires the close, support and login buttons to
 * PinClickListener and gives each field this TextWatcher plus a PinKeyListener, which together
 * move focus forward on input and back on delete. beforeTextChanged saves a field's old text,
 * which afterTextChanged needs to keep one digit per field. getPinCode assembles the PIN for the
 * login click, and onViewCreated observes LoginViewModel's result and failure flags.
 */
package settings.login;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.databinding.PinSettingsBinding;

import com.dradanex.kds.KdsApplication;
import com.dradanex.kds.R;
import com.dradanex.kds.api.response.PinAuthResponse;
import com.dradanex.kds.view.PinInputEditText;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SettingsLoginFragment extends BaseBindingFragment implements TextWatcher {
    public static final Companion companion = new Companion();
    /**
     * A field's whole text just before an edit, written by beforeTextChanged and read by
     * afterTextChanged.
     */
    public String currentPinDigit;
    /**
     * Resolves LoginViewModel on first use from this fragment's ViewModelStore, with an
     * AndroidViewModelFactory built from the activity's application.
     */
    public final ViewModelLazy viewModel;
    public final ArrayList<PinInputEditText> pinInputs;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, R.style.SettingsLoginDialogTheme);
        BaseBundle arguments = getArguments();
        String partnerId = arguments != null ? arguments.getString("KEY_PARTNER_ID") : null;
        // Creating the fragment without arguments or without KEY_PARTNER_ID throws here.
        Intrinsics.checkNotNull(partnerId);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_settings_login, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…ontainer, false\n        )");
        // Stored in the base class's binding field, which getBinding returns for every later view
        // access.
        this.binding = inflated;
        View root = ((PinSettingsBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observed with the fragment as lifecycle owner; LoginObserver gets code 0 for the auth
        // response and code 1 for the failure flag.
        getLoginViewModel().pinAuthResult.observe(this, new LoginObserver(this, 0));
        getLoginViewModel().loginFailed.observe(this, new LoginObserver(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        PinSettingsBinding pinSettingsBinding = (PinSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_settings_login, (ViewGroup) null, false, (Object) null);
        Intrinsics.checkNotNullExpressionValue(pinSettingsBinding, "inflate(layoutInflater)");
        return pinSettingsBinding;
    }

    @Override
    public final void setupViews() {
        setCancelable(true);
        ((PinSettingsBinding) getBinding()).closeSettingsLoginDialogImageView.setOnClickListener(new PinClickListener(this, 0));
        View view = ((PinSettingsBinding) getBinding()).supportSettingsDialogTextView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.supportSettingsDialogTextView");
        Context applicationContext = KdsApplication.accessor.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "KdsApplication.appInstance.applicationContext");
        // The support link shows only when the supportEnabled resource is true; 0 is View.VISIBLE
        // and 8 View.GONE.
        view.setVisibility(applicationContext.getResources().getBoolean(R.bool.supportEnabled) ? 0 : 8);
        ((PinSettingsBinding) getBinding()).supportSettingsDialogTextView.setOnClickListener(new PinClickListener(this, 1));
        ((PinSettingsBinding) getBinding()).settingsLoginButton.setOnClickListener(new PinClickListener(this, 2));
        // Only PinInputEditText children of the container are registered, each with this fragment
        // as TextWatcher and a PinKeyListener holding its index.
        int childCount = ((PinSettingsBinding) getBinding()).settingsPinContainerLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = ((PinSettingsBinding) getBinding()).settingsPinContainerLayout.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt, "binding.settingsPinConta…rLayout.getChildAt(index)");
            if (childAt instanceof PinInputEditText) {
                // Inserting at the child index keeps list positions equal to container positions
                // when every child is a PIN field.
                this.pinInputs.add(i, (PinInputEditText) childAt);
                this.pinInputs.get(i).addTextChangedListener(this);
                this.pinInputs.get(i).setOnKeyListener(new PinKeyListener(i, this));
            }
        }
        // Needs at least one PIN field; with none, get(0) throws IndexOutOfBoundsException.
        this.pinInputs.get(0).requestFocus();
    }

    /**
     * Runs only when the view model is first resolved, which must follow attachment since
     * requireActivity throws before it.
     */
    final class ViewModelFactoryProvider extends Lambda implements Function0 {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Application application = SettingsLoginFragment.this.requireActivity().getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
            return new ViewModelProvider.AndroidViewModelFactory(application);
        }
    }

    public static final class Companion {
    }

    public interface LoginResultListener {
        void onResponse(PinAuthResponse pinAuthResponse);
    }

    public SettingsLoginFragment() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // Only wires the lazy: neither provider runs in the constructor, so building the fragment
        // touches no activity or store.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(fragmentOwnerProvider), viewModelFactoryProvider);
        this.pinInputs = new ArrayList<>(4);
    }

    public final LoginViewModel getLoginViewModel() {
        // The first call creates or fetches the view model; later calls return the same instance.
        return (LoginViewModel) this.viewModel.getValue();
    }

    // Keeps one digit per field and moves focus to the next field once a digit is entered.
    @Override
    public final void afterTextChanged(Editable editable) {
        TextView view;
        Intrinsics.checkNotNullParameter(editable, "s");
        // Finds the edited field by comparing the Editable's identity with each field's editable
        // text.
        Iterator iterator = RangesKt.until(0, this.pinInputs.size()).iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            if (editable == this.pinInputs.get(index).getEditableText()) {
                // Blank text, as after a delete, leaves focus where it is.
                if (StringsKt.isBlank(editable)) {
                    return;
                }
                // Two or more characters in a field; keep only the newly typed one. With old text
                // "3": new text "37" ends in "7", which differs, so the field becomes "7"; new
                // text "73" ends in "3", equal to the old text, so the last character is dropped
                // and the field again becomes "7".
                if (editable.length() >= 2) {
                    String substring = editable.toString().substring(editable.length() - 1, editable.length());
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    String previous = this.currentPinDigit;
                    if (previous != null) {
                        if (!Intrinsics.areEqual(substring, previous)) {
                            view = (PinInputEditText) this.pinInputs.get(index);
                        } else {
                            view = (PinInputEditText) this.pinInputs.get(index);
                            substring = editable.toString().substring(0, editable.length() - 1);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                        }
                        // setText fires this watcher again with one character, which then takes
                        // the focus-advance branch.
                        view.setText(substring);
                    } else {
                        // Reached only if no beforeTextChanged has run yet, reported as an
                        // uninitialized-property error.
                        Intrinsics.throwUninitializedPropertyAccessException("currentPinDigit");
                        throw null;
                    }
                } else if (index != this.pinInputs.size() - 1) {
                    this.pinInputs.get(index + 1).requestFocus();
                    this.pinInputs.get(index + 1).setSelection(this.pinInputs.get(index + 1).length());
                    return;
                } else {
                    ((PinSettingsBinding) getBinding()).settingsLoginButton.setEnabled(true);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        // Stores the field's full text, not just the span being replaced, for afterTextChanged to
        // compare against.
        this.currentPinDigit = charSequence.toString();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean visible;
        View view = ((PinSettingsBinding) getBinding()).settingsWrongPinTextView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.settingsWrongPinTextView");
        // 0 is View.VISIBLE; any edit hides a showing wrong-PIN message, as INVISIBLE so its space
        // stays in the layout.
        if (view.getVisibility() == 0) {
            visible = true;
        } else {
            visible = false;
        }
        if (visible) {
            ((PinSettingsBinding) getBinding()).settingsWrongPinTextView.setVisibility(View.INVISIBLE);
        }
    }

    // Joins the trimmed digits; returns an empty string unless exactly four characters were entered.
    public final String getPinCode() {
        boolean trailingSpace;
        boolean isSpace;
        StringBuilder pinCodeBuilder = new StringBuilder();
        int size = this.pinInputs.size();
        for (int i = 0; i < size; i++) {
            String digit = String.valueOf(this.pinInputs.get(i).getText());
            // Trims like Kotlin's trim: advance start past characters at or below a space, then
            // pull end back the same way; an empty or all-space field adds nothing.
            int end = digit.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                if (digit.charAt(!startFound ? start : end) <= ' ') {
                    isSpace = true;
                } else {
                    isSpace = false;
                }
                if (!startFound) {
                    if (!isSpace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isSpace) {
                    break;
                } else {
                    end--;
                }
            }
            pinCodeBuilder.append(digit.subSequence(start, end + 1).toString());
        }
        String pinCode = pinCodeBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(pinCode, "pinCodeBuilder.toString()");
        // Trims the joined string the same way, only to measure its length.
        int end = pinCode.length() - 1;
        boolean startFound = false;
        int start = 0;
        while (start <= end) {
            if (pinCode.charAt(!startFound ? start : end) <= ' ') {
                trailingSpace = true;
            } else {
                trailingSpace = false;
            }
            if (!startFound) {
                if (!trailingSpace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!trailingSpace) {
                break;
            } else {
                end--;
            }
        }
        // Example: fields "1", "2", "3", "4" join to "1234", length 4, which is returned; with one
        // field empty the join is "123", so "" is returned and the login click shows the
        // invalid-PIN toast.
        if (pinCode.subSequence(start, end + 1).toString().length() == 4) {
            return pinCode;
        }
        return "";
    }
}
