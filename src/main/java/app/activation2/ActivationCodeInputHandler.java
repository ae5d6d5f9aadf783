/*
 * Handles text changes for one activation code field. It reports the new text for its index
 * through uiEvent as an ActCodeChanged action, trimming it to maxLength when a limit is set. It
 * runs onDone once the typed text reaches that limit.
 */
package app.activation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.activation.ActivationAction;

public final class ActivationCodeInputHandler extends Lambda implements Function1 {
    public final int $index;
    public final int $maxLength;
    public final Function0<Unit> $onDone;
    public final Function1<ActivationAction, Unit> $uiEvent;

    public ActivationCodeInputHandler(int i, Function1<? super ActivationAction, Unit> uiEvent, int i2, Function0<Unit> onDone) {
        super(1);
        this.$maxLength = i;
        this.$uiEvent = (Function1<ActivationAction, Unit>) uiEvent;
        this.$index = i2;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke(Object str) {
        String it = (String) str;
        Intrinsics.checkNotNullParameter(it, "it");
        // -1 is the no-limit value, so the text is passed on whole and onDone never runs.
        if (this.$maxLength == -1) {
            this.$uiEvent.invoke(new ActivationAction.ActCodeChanged(it, this.$index));
        } else {
            this.$uiEvent.invoke(new ActivationAction.ActCodeChanged(StringsKt.take(it, this.$maxLength), this.$index));
            // The untrimmed length is compared after the trimmed text is sent: with maxLength 6,
            // input "1234567" sends "123456" and runs onDone, while "12" sends "12" only.
            if (it.length() >= this.$maxLength) {
                this.$onDone.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
