package app.sequence

/**
 * The two steps of a generated sequence: the first value, then each next value from the previous
 * one. A null from either ends the sequence.
 */
interface SequenceGenerator {
    /**
     * step only takes non-null values, since a null ends the sequence first.
     */
    fun seed(): Any?

    fun step(value: Any): Any?
}
