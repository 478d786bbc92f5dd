package scopes

/** Stand-in for kotlinx.coroutines.CoroutineScope (invented name scopes.LaunchScope = O4.w_2; T4.c_2 implements it). */
interface LaunchScope : O4.w_2
