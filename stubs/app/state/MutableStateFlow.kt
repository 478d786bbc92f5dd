package app.state

/** Stand-in for kotlinx.coroutines.flow.MutableStateFlow (invented name app.state.MutableStateFlow = R4.W_2, which implements it). */
interface MutableStateFlow : flow.MutableStateFlow
