package D3

/**
 * Stand-in for kotlin.NoWhenBranchMatchedException (half-renamed; D3.c_2 is the minified name),
 * thrown from the default branch of an exhaustive when. kotlin's class is open, so this extends it.
 */
open class NoWhenBranchMatchedException : kotlin.NoWhenBranchMatchedException()
