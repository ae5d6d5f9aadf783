/*
 * Works like the activation-code collector, except that the login action here opens a new
 * ActivationFragment. Every other action goes to the activity's support handler, and emit returns
 * Unit at once without suspending.
 */
package app.activation;

import app.activation2.ActivationFragment;

import com.dradanex.kds.ui.activation.ActivationActivity;
import com.dradanex.kds.ui.activation.MainUiActions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmailActionCollector implements FlowCollector {
    public final ActivationActivity activity;

    public EmailActionCollector(ActivationActivity activationActivity) {
        this.activity = activationActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a MainUiActions fails this cast with ClassCastException, and a null
        // value makes the enum switch throw NullPointerException.
        MainUiActions action = (MainUiActions) value;
        switch (action) {
            case SWITCH_LOGIN: {
                ActivationFragment fragment = new ActivationFragment();
                this.activity.showFragment(fragment);
                break;
            }
            default:
                ActivationActivity.openSupport(this.activity, action);
                break;
        }
        return Unit.INSTANCE;
    }
}
