package app.activation2;

import jf.m_2;

import vf.l_2;

import wf.i_2;

import y.q0_2;

/**
 * Adapts a no-argument action to the keyboard-action callback. The q0_2 receiver is passed to N
 * and otherwise unused.
 */
public final class ActionWrapper extends i_2 implements l_2 {
    public final vf.a_2<m_2> $action;

    public ActionWrapper(vf.a_2<m_2> action) {
        super(1);
        this.$action = action;
    }

    @Override
    public final Object invoke(Object scope) {
        b8.e_2.N((q0_2) scope, "$this$$receiver");
        this.$action.invoke();
        return m_2.a;
    }
}
