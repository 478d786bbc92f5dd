package logging

/** Stand-in for kotlinx.coroutines.sync.Mutex (invented name logging.Logger; W4.d_2 implements it). */
interface Logger : kotlinx.coroutines.sync.Mutex
