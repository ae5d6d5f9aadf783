/*
 * A one-argument function that releases its SemaphoreHolder each time it is invoked, ignoring the
 * argument and returning m_2.a.
 */
package app.semaphore;

import jf.m_2;

import vf.l_2;

import wf.i_2;

public final class SemaphoreReleaseHandler extends i_2 implements l_2 {

    public final SemaphoreHolder holder;

    public SemaphoreReleaseHandler(SemaphoreHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        this.holder.release();
        return m_2.a;
    }
}
