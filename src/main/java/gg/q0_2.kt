/*
 * Holds a ring-buffer queue of j0_2 tasks and a weighted use counter. H0 appends a task, doubling
 * the buffer when it fills. L0 removes and runs the head task. K0 calls L0 and reports 0 when a
 * task ran, Long.MAX_VALUE when the queue was empty. I0 adds a use weight and F0 subtracts one. F0
 * calls shutdown once the count drops to zero or below, provided a non-unconfined use was ever
 * added.
 */
package gg

import app.grid.ArrayQueue

abstract class q0_2 : y_2() {
    private var v = 0L
    private var w = false
    private var x: ArrayQueue<j0_2<*>>? = null

    open fun K0(): Long {
        if (!L0()) {
            return Long.MAX_VALUE
        }
        return 0L
    }

    fun H0(task: j0_2<*>) {
        var queue = x
        if (queue == null) {
            queue = ArrayQueue()
            x = queue
        }
        val elements = queue.d
        val tail = queue.c
        elements[tail] = task
        // The mask wraps the index only while the array length is a power of two, which doubling
        // keeps.
        val next = (tail + 1) and (elements.size - 1)
        queue.c = next
        val head = queue.b
        // The ring buffer is full: double it and unwrap the elements from index 0
        if (next == head) {
            val length = elements.size
            val grown = arrayOfNulls<Any>(length shl 1)
            elements.copyInto(grown, startIndex = head)
            val current = queue.d
            val currentHead = queue.b
            // Example: length 8, head 3. Elements 3..7 move to 0..4 and elements 0..2 to 5..7, so
            // head becomes 0 and tail 8.
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.d = grown
            queue.b = 0
            queue.c = length
        }
    }

    fun L0(): Boolean {
        val queue = x ?: return false
        val head = queue.b
        val tail = queue.c
        var task: j0_2<*>? = null
        if (head != tail) {
            val elements = queue.d
            val element = elements[head]
            // The slot is nulled so the queue no longer holds the task once it is taken.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            task = element as j0_2<*>
        }
        if (task == null) {
            return false
        }
        task.run()
        return true
    }

    // Unconfined uses are counted in the upper 32 bits
    fun G0(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

    fun I0(unconfined: Boolean) {
        v += G0(unconfined)
        if (!unconfined) w = true
    }

    fun F0(unconfined: Boolean) {
        v -= G0(unconfined)
        if (v > 0) return
        // With only unconfined uses ever counted, reaching zero does not call shutdown.
        if (w) shutdown()
    }

    open fun shutdown() {}

    /**
     * True once at least one unconfined use is counted, because that count starts at bit 32.
     */
    fun J0(): Boolean = v >= G0(true)

    companion object {
        const val y_3 = 0
    }
}
