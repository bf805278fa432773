/*
 * Keeps coroutine context elements as an immutable chain in which each node holds one element and
 * a left context, with the newest element on the right. Lookups walk leftwards and return the
 * first match. minusKey rebuilds only the part of the chain that changes, and fold visits elements
 * from the leftmost one to this node. plus hands both contexts to ByteUtil.addContexts, and
 * equality compares element sets, not chain order.
 */
package app.context

import app.pdf.ui2.CombiningFunction
import util.ByteUtil
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    element: Element,
    left: CoroutineContext
) : CoroutineContext, Serializable {
    val left: CoroutineContext = left
    val element: Element = element

    override fun plus(context: CoroutineContext): CoroutineContext {
        return ByteUtil.addContexts(this, context)
    }

    // Number of elements, counted by walking the chain of left contexts
    private fun size(): Int {
        // Starts at 2 because this node holds one element and the last left that is not a
        // CombinedContext is counted as one element, matching the cast in equals; for C on top of
        // (B on top of A) the loop steps once and returns 3.
        var count = 2
        var cur = this
        while (true) {
            val leftCtx = cur.left
            if (leftCtx is CombinedContext) {
                cur = leftCtx
                count++
            } else {
                return count
            }
        }
    }

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            val direct = cur.element.get(key)
            if (direct != null) return direct
            val leftCtx = cur.left
            if (leftCtx is CombinedContext) {
                cur = leftCtx
            } else {
                return leftCtx.get(key)
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // When this node's element has the key, the whole left context is returned, so only this
        // node is dropped.
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing below changed keeps the reference identical, so callers
            // can detect no change by identity.
            newLeft === left -> this
            // Collapses to the bare element instead of wrapping an empty context, so the chain
            // never ends in EmptyCoroutineContext.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun contains(element: Element): Boolean {
        return get(element.key) == element
    }

    // Equal when both hold the same number of elements and every element of this one is found in the other
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext || other.size() != this.size()) return false
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return other.contains(next as Element)
            }
        }
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        // Folding left first means A, B, C gives operation(operation(operation(initial, A), B),
        // C), so toString lists names oldest first.
        return operation(left.fold(initial, operation), element)
    }

    override fun toString(): String {
        return "[" + fold("", CombiningFunction.JOIN_NAMES) + "]"
    }
}
