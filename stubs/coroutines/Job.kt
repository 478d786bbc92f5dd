package coroutines

/** Stand-in for kotlinx.coroutines.Job (invented name coroutines.Job = O4.a0_2; O4.h0_2 implements it). */
interface Job : O4.a0_2
