/*
 * Cancellation callback for one waiting cell of a SemaphoreSegment: onCancel marks that cell
 * CANCELLED and, when the segment's counter reaches SEGMENT_SIZE, removes the segment. invoke
 * casts its argument to Throwable and forwards it to onCancel.
 */
package app.semaphore;

import concurrent.SegmentBase;

import coroutine.CancellationHandler;

import jf.m_2;

import text.SchemaUtil;
import text.StringBuilderUtils;

public final class CancelSemaphoreAcquisitionHandler extends CancellationHandler {

    public final SemaphoreSegment segment;

    public final int index;

    public CancelSemaphoreAcquisitionHandler(SemaphoreSegment segment, int index) {
        this.segment = segment;
        this.index = index;
    }

    @Override
    public final void onCancel(Throwable cause) {
        SemaphoreSegment semaphoreSegment = this.segment;
        int cellIndex = this.index;
        semaphoreSegment.cells.set(cellIndex, SemaphoreConstants.CANCELLED);
        // Each cancellation increments the segment's shared counter; the call that brings it to
        // exactly SEGMENT_SIZE removes the segment, unless it is already removed.
        if (SegmentBase.counter.incrementAndGet(semaphoreSegment) == SemaphoreConstants.SEGMENT_SIZE && !semaphoreSegment.isRemoved()) {
            semaphoreSegment.remove();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = SchemaUtil.newBuilder("CancelSemaphoreAcquisitionHandler[");
        builder.append(this.segment);
        builder.append(", ");
        return StringBuilderUtils.appendAndFinish(builder, this.index, ']');
    }

    @Override
    public final Object invoke(Object o) {
        onCancel((Throwable) o);
        return m_2.a;
    }
}
