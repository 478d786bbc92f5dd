package app.coroutines

/** Stand-in for kotlinx.coroutines.CoroutineScope (invented name app.coroutines.AppScope = O4.w_2; T4.c_2 implements it). */
interface AppScope : O4.w_2
