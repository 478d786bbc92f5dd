package M4

/**
 * Stand-in for kotlin.sequences.SequenceBuilderIterator (minified M4.g_2), the iterator of an
 * `iterator { ... }` block: made from the block, it hands on to the real iterator(block).
 */
class g_2(block: suspend SequenceScope<Any?>.() -> kotlin.Unit) : Iterator<Any?> by iterator(block)
