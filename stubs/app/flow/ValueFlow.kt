package app.flow

/** Stand-in for kotlinx.coroutines.flow.StateFlow (invented name app.flow.ValueFlow = R4.E_2, which R4.W_2 implements). */
interface ValueFlow : R4.E_2
