/*
 * Supplies a fresh FocusRequester on every call; it never returns null, so a sequence built from
 * it is endless and must be bounded with take.
 */
package app.activation2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.focus.FocusRequester;

public final class FocusRequesterFactory extends Lambda implements Function0 {
    public static final FocusRequesterFactory INSTANCE = new FocusRequesterFactory();

    public FocusRequesterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FocusRequester();
    }
}
