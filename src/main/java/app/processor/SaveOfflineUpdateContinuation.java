/*
 * Holds the suspended state of a LocalKotManager call so that it can continue after suspending.
 * invokeSuspend stores the delivered result, sets the top bit of state and re-enters
 * manager.storeKotUpdate with a null argument and this object.
 */
package app.processor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "LocalKotManager.kt", l = {287}, m = "saveOfflineUpdate", c = "com.dradanex.kds.processor.LocalKotManager")
public final class SaveOfflineUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LocalKotManager manager;

    public SaveOfflineUpdateContinuation(LocalKotManager manager, Continuation completion) {
        super((Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return manager.storeKotUpdate(null, this);
    }
}
