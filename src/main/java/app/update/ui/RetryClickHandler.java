package app.update.ui;

import jf.m_2;

import vf.l_2;

/**
 * Backs the retry button; the only handler here that emits UiEvent.Retry.
 */
public final class RetryClickHandler extends wf.i_2 implements vf.a_2 {
    public final l_2<UiEvent, m_2> uiEvent;

    public RetryClickHandler(l_2<? super UiEvent, m_2> function1) {
        super(0);
        this.uiEvent = (l_2<UiEvent, m_2>) function1;
    }

    @Override
    public final Object invoke() {
        this.uiEvent.invoke(UiEvent.Retry.INSTANCE);
        return m_2.a;
    }
}
