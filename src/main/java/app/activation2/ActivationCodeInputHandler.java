package app.activation2;

import jf.m_2;

import vf.l_2;

import wf.i_2;

import app.text.q_2;

import app.activation.ActivationAction;

/**
 * Turns typed text into ActCodeChanged events for one field. With maxLength -1 the text is sent as
 * is and onDone never runs.
 */
public final class ActivationCodeInputHandler extends i_2 implements l_2 {
    public final int $index;
    public final int $maxLength;
    public final vf.a_2<m_2> $onDone;
    public final l_2<ActivationAction, m_2> $uiEvent;

    public ActivationCodeInputHandler(int i, l_2<? super ActivationAction, m_2> uiEvent, int i2, vf.a_2<m_2> onDone) {
        super(1);
        this.$maxLength = i;
        this.$uiEvent = (l_2<ActivationAction, m_2>) uiEvent;
        this.$index = i2;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke(Object str) {
        String it = (String) str;
        b8.e_2.N(it, "it");
        if (this.$maxLength == -1) {
            this.$uiEvent.invoke(new ActivationAction.ActCodeChanged(it, this.$index));
        } else {
            // The event is sent before onDone, so the state holds the new text before focus moves.
            this.$uiEvent.invoke(new ActivationAction.ActCodeChanged(q_2.w1(it, this.$maxLength), this.$index));
            // This checks the raw input length, not the forwarded text. With maxLength 6, input
            // "1234567" (7 chars) is passed through q_2.w1 and onDone fires.
            if (it.length() >= this.$maxLength) {
                this.$onDone.invoke();
            }
        }
        return m_2.a;
    }
}
