package util.sequence

/**
 * The values initialValue gives and then nextFunction of the one before, up to the first null.
 */
class GeneratorSequence<T : Any>(
    @JvmField val initialValue: () -> T?,
    @JvmField val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
