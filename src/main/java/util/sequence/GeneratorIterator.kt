/*
 * Iterates a GeneratorSequence lazily. The first value comes from initialValue(), each later value
 * from nextFunction applied to the previous one, and a null result ends iteration. hasNext and
 * next compute only while state is negative, so each value is computed once however calls
 * interleave.
 */
package util.sequence

class GeneratorIterator<T : Any>(@JvmField val source: GeneratorSequence<T>) : Iterator<T> {

    @JvmField
    var nextValue: T? = null
    @JvmField
    var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

    fun computeNext() {
        nextValue = if (state == -2) source.initialValue() else source.nextFunction(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        @kotlin.Suppress("UNCHECKED_CAST")
        val result = nextValue as T
        state = -1
        return result
    }
}
