/*
 * A thread whose run method invokes the stored a_2 action once, on the new thread when started.
 */
package app.thread;

import jf.m_2;

import vf.a_2;

public final class CallbackThread extends Thread {
    public final a_2<m_2> action;

    public CallbackThread(a_2<m_2> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
