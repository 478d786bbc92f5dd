package D3

/** Stand-in for kotlin.NoWhenBranchMatchedException under the name D3.c_2 (minified). */
class c_2 : NoWhenBranchMatchedException()
