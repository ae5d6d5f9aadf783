/*
 * Iterates a trie by keeping one u entry per depth, with v the depth that currently yields values
 * and w false once all are used. After each next(), b() searches from depth v back toward 0. It
 * descends through child nodes via c() until some depth can yield again.
 */
package h0

internal abstract class d_2<out K, out V, out T>(
    node: TrieNode<@UnsafeVariance K, @UnsafeVariance V>,
    private val u: Array<o_2<@UnsafeVariance K, @UnsafeVariance V, T>>
) : Iterator<T> {

    private var w = true
    private var v = 0

    init {
        u[0].c(node.d, node.g() * 2)
        v = 0
        b()
    }

    @Suppress("UNCHECKED_CAST")
    protected fun a(): K {
        if (!w)
            throw NoSuchElementException()
        val iterator = u[v]
        return iterator.u[iterator.w] as K
    }

    private fun b() {
        if (u[v].a()) return
        for (i in v downTo 0) {
            val ci = c(i)
            if (ci == -1 && u[i].b()) {
                val iterator = u[i]
                iterator.b()
                iterator.w++
                val ci2 = c(i)
                if (ci2 != -1) {
                    v = ci2
                    return
                }
            } else if (ci != -1) {
                v = ci
                return
            }
            if (i > 0) {
                val parent = u[i - 1]
                parent.b()
                parent.w++
            }
            // An exhausted depth is pointed at TrieNode.f's d with length 0 before the search
            // moves one depth up.
            u[i].c(TrieNode.f.d, 0)
        }
        w = false
    }

    @Suppress("UNCHECKED_CAST")
    private fun c(i: Int): Int {
        if (u[i].a()) return i
        if (u[i].b()) {
            val iterator = u[i]
            iterator.b()
            val node = iterator.u[iterator.w] as TrieNode<K, V>
            // At depth 6 the child covers its node's whole d array; at other depths only g()*2
            // entries.
            if (i == 6) u[i+1].c(node.d, node.d.size)
            else u[i+1].c(node.d, node.g() * 2)
            return c(i + 1)
        }
        return -1
    }

    override fun next(): T {
        if (!w)
            throw NoSuchElementException()
        val result = u[v].next()
        b()
        return result
    }

    override fun hasNext(): Boolean {
        return w
    }
}
