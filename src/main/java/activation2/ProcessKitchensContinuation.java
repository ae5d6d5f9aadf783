/*
 * Keeps the suspended state of the view model's handleKitchenResponses call between resumptions:
 * its owner, the kitchen list, the last result and the resume label. On resumption, invokeSuspend
 * stores the incoming result and ORs Integer.MIN_VALUE into label. It then calls
 * handleKitchenResponses again with this object so the call can continue.
 */
package activation2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.dradanex.kds.ui.activation.email.EmailAuthViewModel", f = "EmailAuthViewModel.kt", l = {95, 99, 104, 115}, m = "processKitchens")
public final class ProcessKitchensContinuation extends ContinuationImpl {
        public ActivationViewModel owner;
        public List kitchens;
        public Object result;
        public int label;
        public final ActivationViewModel viewModel;
        public ProcessKitchensContinuation(ActivationViewModel viewModel, Continuation<? super ProcessKitchensContinuation> continuation) {
            super((Continuation) continuation);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return viewModel.handleKitchenResponses(null, this);
        }
    }
