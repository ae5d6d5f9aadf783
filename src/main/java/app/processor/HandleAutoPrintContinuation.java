/*
 * Holds the suspended state of KotProcessor.handleAutoPrint so that the call can continue after it
 * suspends. On resume, invokeSuspend stores the delivered result, sets the top bit of state and
 * calls handleAutoPrint again with null arguments and this object. The re-entered call must
 * therefore take what it needs from here.
 */
package app.processor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "KotProcessor.kt", l = {647}, m = "handleAutoPrint", c = "com.dradanex.kds.processor.KotProcessor")
public final class HandleAutoPrintContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public KotProcessor kotProcessor;
    public final KotProcessor processor;

    public HandleAutoPrintContinuation(KotProcessor processor, Continuation completion) {
        super((Continuation) completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return KotProcessor.handleAutoPrint(processor, null, null, this);
    }
}
