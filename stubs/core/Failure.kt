package core

/** Stand-in for kotlin.Result.Failure under the invented name core.Failure (only used in instanceof); q4.i_2 implements it. */
interface Failure
