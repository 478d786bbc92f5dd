package app.jobs

/** Stand-in for kotlinx.coroutines.Job (invented name app.jobs.ActiveJob = O4.a0_2; O4.h0_2 implements it). */
interface ActiveJob : O4.a0_2
