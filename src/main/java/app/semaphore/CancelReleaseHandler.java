/*
 * A one-argument function that, when invoked, releases the stored token through the releaser,
 * ignores its argument and returns m_2.a.
 */
package app.semaphore;

import jf.m_2;

import vf.l_2;

import wf.i_2;

public final class CancelReleaseHandler extends i_2 implements l_2 {

    public final SemaphoreReleaser releaser;
    public final Object token;

    public CancelReleaseHandler(SemaphoreReleaser releaser, Object token) {
        super(1);
        this.releaser = releaser;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj) {
        this.releaser.release(this.token);
        return m_2.a;
    }
}
