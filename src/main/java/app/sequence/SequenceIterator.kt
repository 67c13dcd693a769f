/*
 * Lazily walks a generator: the first hasNext or next asks for the seed, and each later value
 * comes from step applied to the previous value. A null result ends iteration for good. hasNext
 * caches the computed value, so repeated calls do not advance.
 */
package app.sequence

public class SequenceIterator(private val generator: SequenceGenerator) : Iterator<Any> {

    private var value: Any? = null

    // -2: seed not computed yet, -1: next value not computed yet, 0: done, 1: value ready
    private var state = -2

    private fun computeNext() {
        // value!! is non-null here because a null result sets state to 0, and computeNext is never
        // called again after that.
        val next = if (state == -2) generator.seed() else generator.step(value!!)
        value = next
        state = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): Any {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val spilledValue = value as Any
        state = -1
        return spilledValue
    }
}
