package app.coroutines

/** Stand-in for kotlinx.coroutines.Job (invented name app.coroutines.Receiver = O4.a0_2; O4.h0_2 implements it). */
interface Receiver : O4.a0_2
