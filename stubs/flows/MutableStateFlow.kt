package flows

/** Stand-in for kotlinx.coroutines.flow.MutableStateFlow (invented name flows.MutableStateFlow = R4.W_2, which implements it). */
interface MutableStateFlow : flow.MutableStateFlow
