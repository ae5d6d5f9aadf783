/*
 * Semaphore contract: acquire receives a continuation and returns an Object; release takes no
 * arguments.
 */
package app.semaphore;

import jf.m_2;

import of.d_2;

public interface Semaphore2 {
    Object acquire(d_2<? super m_2> continuation);

    void release();
}
