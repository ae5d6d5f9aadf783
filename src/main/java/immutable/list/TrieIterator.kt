/*
 * Walks a tree of 32-slot arrays in index order, forward or backward. path holds the chain of
 * nodes from the root down to the leaf of the current position. next and previous refill only the
 * levels whose 5-bit index group changed.
 */
package immutable.list

import immutable.list.a_2
import java.util.NoSuchElementException

/**
 * An iterator over a sequence of elements. Allows backwards iteration.
 */
internal class TrieIterator<out E>(
  root: Array<Any?>,
  index: Int,
  size: Int,
  private var level: Int,
) : a_2<E>(index, size) {
  private var path = arrayOfNulls<Array<Any?>>(level)
  /**
   * At the end, the path is built for the last element, so previous only clears atEnd without
   * moving the path.
   */
  private var atEnd = index == size

  init {
    path[0] = root
    fillPath(if (atEnd) index - 1 else index, 1)
  }

  private val currentElement: E
    get() {
      val node = path[level - 1]
      val item = node!![u and 0x01f] as E
      return item
    }

  private fun ascend(diggingIndex: Int) {
    var shift = 0
    // Counts the low 5-bit groups equal to diggingIndex. For example, after next moves u to 32,
    // the low group is 0 and the next is 1, so shift is 5 and only the leaf level is refilled.
    while ((u shr shift) and 0x01f == diggingIndex) {
      shift += 5
    }
    if (shift > 0) {
      fillPath(u, level - 1 - (shift / 5) + 1)
    }
  }

  override fun next(): E {
    if (!hasNext()) {
      throw NoSuchElementException()
    }

    val currentElement = currentElement
    u += 1

    if (u == v) {
      atEnd = true
      return currentElement
    }

    ascend(0)

    return currentElement
  }

  override fun previous(): E {
    if (!hasPrevious()) {
      throw NoSuchElementException()
    }

    u -= 1

    if (atEnd) {
      atEnd = false
    } else {
      ascend(0x01f)
    }

    return currentElement
  }

  private fun fillPath(newIndex: Int, fromLevel: Int) {
    var shift = (level - fromLevel) * 5
    for (lv in fromLevel until level) {
      // The child is picked by the 5 bits of newIndex for this level, highest level first; for
      // example, with level 3, fromLevel 1 uses bits 10–14, then bits 5–9.
      path[lv] = (path[lv - 1]!![(newIndex shr shift) and 0x01f]) as Array<Any?>
      shift -= 5
    }
  }
}
