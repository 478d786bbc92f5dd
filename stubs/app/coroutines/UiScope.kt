package app.coroutines

/** Stand-in for kotlinx.coroutines.CoroutineScope (invented name app.coroutines.UiScope = O4.w_2; T4.c_2 implements it). */
interface UiScope : O4.w_2
